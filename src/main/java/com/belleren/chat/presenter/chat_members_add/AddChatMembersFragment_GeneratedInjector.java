/*
 * Interface through which a component injects fields into AddChatMembersFragment.
 */
package com.belleren.chat.presenter.chat_members_add;

public interface AddChatMembersFragment_GeneratedInjector {
  void injectAddChatMembersFragment(AddChatMembersFragment AddChatMembersFragment);
}
