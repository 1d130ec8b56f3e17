/*
 * Fills the uiVicChatroomMapper field of a SingleChatGroupPickerFragment. injectMembers() draws a
 * mapper from the stored provider and passes it to the static setter. Callers that already hold a
 * mapper can call the setter directly.
 */
package com.belleren.chat.presenter.chatroom_picker;

import com.belleren.common.presentation.model.mappers.UiVicChatRoomMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleChatGroupPickerFragment_MembersInjector implements MembersInjector<SingleChatGroupPickerFragment> {
  private final Provider<UiVicChatRoomMapper> uiVicChatroomMapperProvider;

  public SingleChatGroupPickerFragment_MembersInjector(
      Provider<UiVicChatRoomMapper> uiVicChatroomMapperProvider) {
    this.uiVicChatroomMapperProvider = uiVicChatroomMapperProvider;
  }

  public static MembersInjector<SingleChatGroupPickerFragment> create(
      Provider<UiVicChatRoomMapper> uiVicChatroomMapperProvider) {
    return new SingleChatGroupPickerFragment_MembersInjector(uiVicChatroomMapperProvider);
  }

  @Override
  public void injectMembers(SingleChatGroupPickerFragment instance) {
    // A mapper is fetched from the provider on each injection, so injecting the same fragment
    // twice assigns the field again.
    injectUiVicChatroomMapper(instance, uiVicChatroomMapperProvider.get());
  }

  public static void injectUiVicChatroomMapper(SingleChatGroupPickerFragment instance,
      UiVicChatRoomMapper uiVicChatroomMapper) {
    // This is a plain field write, so the field must not be private for this package-level access
    // to compile.
    instance.uiVicChatroomMapper = uiVicChatroomMapper;
  }
}
