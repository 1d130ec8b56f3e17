/*
 * Interface through which a component injects fields into SingleChatGroupPickerFragment.
 */
package com.belleren.chat.presenter.chatroom_picker;

public interface SingleChatGroupPickerFragment_GeneratedInjector {
  void injectSingleChatGroupPickerFragment(SingleChatGroupPickerFragment SingleChatGroupPickerFragment);
}
