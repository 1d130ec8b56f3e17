/*
 * Fills the uiVicChatroomMapper field of a DriverGroupPickerFragment. injectMembers() takes a
 * mapper from the stored provider and hands it to the static setter. The setter can also be called
 * directly with a mapper the caller already holds.
 */
package com.belleren.chat.presenter.chatroom_picker_driver;

import com.belleren.common.presentation.model.mappers.UiVicChatRoomMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverGroupPickerFragment_MembersInjector implements MembersInjector<DriverGroupPickerFragment> {
  private final Provider<UiVicChatRoomMapper> uiVicChatroomMapperProvider;

  public DriverGroupPickerFragment_MembersInjector(
      Provider<UiVicChatRoomMapper> uiVicChatroomMapperProvider) {
    this.uiVicChatroomMapperProvider = uiVicChatroomMapperProvider;
  }

  public static MembersInjector<DriverGroupPickerFragment> create(
      Provider<UiVicChatRoomMapper> uiVicChatroomMapperProvider) {
    return new DriverGroupPickerFragment_MembersInjector(uiVicChatroomMapperProvider);
  }

  @Override
  public void injectMembers(DriverGroupPickerFragment instance) {
    // The provider is asked on each injection, so repeating injection on one fragment rewrites the
    // field.
    injectUiVicChatroomMapper(instance, uiVicChatroomMapperProvider.get());
  }

  public static void injectUiVicChatroomMapper(DriverGroupPickerFragment instance,
      UiVicChatRoomMapper uiVicChatroomMapper) {
    // This is a direct field assignment, so the field must stay non-private for this same-package
    // access to compile.
    instance.uiVicChatroomMapper = uiVicChatroomMapper;
  }
}
