/*
 * Lets a component inject the fields of a given ChatHistoriesFragment.
 */
package com.belleren.driverchat.presenter.chat_histories;

public interface ChatHistoriesFragment_GeneratedInjector {
  void injectChatHistoriesFragment(ChatHistoriesFragment chatHistoriesFragment);
}
