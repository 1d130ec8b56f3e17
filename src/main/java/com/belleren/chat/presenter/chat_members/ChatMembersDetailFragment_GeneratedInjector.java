/*
 * Declares one method that injects dependencies into a given ChatMembersDetailFragment.
 */
package com.belleren.chat.presenter.chat_members;

public interface ChatMembersDetailFragment_GeneratedInjector {
  void injectChatMembersDetailFragment(ChatMembersDetailFragment chatMembersDetailFragment);
}
