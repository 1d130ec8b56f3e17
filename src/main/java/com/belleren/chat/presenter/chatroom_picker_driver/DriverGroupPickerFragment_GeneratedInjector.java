/*
 * Interface through which a component injects fields into DriverGroupPickerFragment.
 */
package com.belleren.chat.presenter.chatroom_picker_driver;

public interface DriverGroupPickerFragment_GeneratedInjector {
  void injectDriverGroupPickerFragment(DriverGroupPickerFragment DriverGroupPickerFragment);
}
