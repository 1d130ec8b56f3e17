/*
 * Fills the uiVicChatRoomMapper field of a ChatHistoriesFragment from a provider. The constructor
 * or create keeps the provider, and injectMembers asks it for a value on every call. That value
 * then goes to the static setter, which other injection code can also call directly with a mapper
 * it already holds.
 */
package com.belleren.driverchat.presenter.chat_histories;

import com.belleren.common.presentation.model.mappers.UiVicChatRoomMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatHistoriesFragment_MembersInjector implements MembersInjector<ChatHistoriesFragment> {
  private final Provider<UiVicChatRoomMapper> uiVicChatRoomMapperProvider;

  public ChatHistoriesFragment_MembersInjector(
      Provider<UiVicChatRoomMapper> uiVicChatRoomMapperProvider) {
    this.uiVicChatRoomMapperProvider = uiVicChatRoomMapperProvider;
  }

  public static MembersInjector<ChatHistoriesFragment> create(
      Provider<UiVicChatRoomMapper> uiVicChatRoomMapperProvider) {
    return new ChatHistoriesFragment_MembersInjector(uiVicChatRoomMapperProvider);
  }

  @Override
  public void injectMembers(ChatHistoriesFragment instance) {
    // A fresh get() happens on each injection, so the provider alone decides whether fragments
    // share one mapper.
    injectUiVicChatRoomMapper(instance, uiVicChatRoomMapperProvider.get());
  }

  public static void injectUiVicChatRoomMapper(ChatHistoriesFragment instance,
      UiVicChatRoomMapper uiVicChatRoomMapper) {
    // The field is written directly, so it must stay visible to this package in the fragment.
    instance.uiVicChatRoomMapper = uiVicChatRoomMapper;
  }
}
