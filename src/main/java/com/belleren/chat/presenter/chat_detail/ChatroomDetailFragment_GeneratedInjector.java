/*
 * Lets the injector fill the dependencies of a ChatroomDetailFragment.
 */
package com.belleren.chat.presenter.chat_detail;

public interface ChatroomDetailFragment_GeneratedInjector {
  void injectChatroomDetailFragment(ChatroomDetailFragment chatroomDetailFragment);
}
