/*
 * Creates ChatMembersDetailViewModel instances for the dependency injector from five providers:
 * the fetch, remove and add member use cases, the chatroom member mapper and a SavedStateHandle.
 * The constructor only stores the providers. get() asks each one for a value and passes the five
 * values to newInstance, which calls the view model's constructor directly. The static create
 * wraps providers in a new factory, while newInstance can be called with ready values when no
 * providers are at hand.
 */
package com.belleren.chat.presenter.chat_members;

import androidx.lifecycle.SavedStateHandle;

import com.belleren.chat.domain.usecases.UsecaseAddMemberToChatroom;
import com.belleren.chat.domain.usecases.UsecaseFetchAllExistMembersOfChatroom;
import com.belleren.chat.domain.usecases.UsecaseRemoveMemberFromChatroom;
import com.belleren.common.data.api.model.mappers.ApiVicChatroomMemberMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatMembersDetailViewModel_Factory implements Factory<ChatMembersDetailViewModel> {
  // Each provider field is queried on every get() call; whether it returns a new or a shared
  // object each time depends on how that dependency is bound elsewhere in the graph.
  private final Provider<UsecaseFetchAllExistMembersOfChatroom> fetchAllExistMembersOfChatroomProvider;

  private final Provider<ApiVicChatroomMemberMapper> apiVicChatroomMemberMapperProvider;

  private final Provider<UsecaseRemoveMemberFromChatroom> removeMemberFromChatRoomProvider;

  private final Provider<UsecaseAddMemberToChatroom> addMemberIntoChatroomProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatMembersDetailViewModel_Factory(
      Provider<UsecaseFetchAllExistMembersOfChatroom> fetchAllExistMembersOfChatroomProvider,
      Provider<ApiVicChatroomMemberMapper> apiVicChatroomMemberMapperProvider,
      Provider<UsecaseRemoveMemberFromChatroom> removeMemberFromChatRoomProvider,
      Provider<UsecaseAddMemberToChatroom> addMemberIntoChatroomProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fetchAllExistMembersOfChatroomProvider = fetchAllExistMembersOfChatroomProvider;
    this.apiVicChatroomMemberMapperProvider = apiVicChatroomMemberMapperProvider;
    this.removeMemberFromChatRoomProvider = removeMemberFromChatRoomProvider;
    this.addMemberIntoChatroomProvider = addMemberIntoChatroomProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Resolves all five dependencies anew for each view model it makes; this factory caches nothing
  // between calls.
  @Override
  public ChatMembersDetailViewModel get() {
    return newInstance(fetchAllExistMembersOfChatroomProvider.get(), apiVicChatroomMemberMapperProvider.get(), removeMemberFromChatRoomProvider.get(), addMemberIntoChatroomProvider.get(), savedStateHandleProvider.get());
  }

  // Builds a new factory per call; it does not reuse any earlier instance.
  public static ChatMembersDetailViewModel_Factory create(
      Provider<UsecaseFetchAllExistMembersOfChatroom> fetchAllExistMembersOfChatroomProvider,
      Provider<ApiVicChatroomMemberMapper> apiVicChatroomMemberMapperProvider,
      Provider<UsecaseRemoveMemberFromChatroom> removeMemberFromChatRoomProvider,
      Provider<UsecaseAddMemberToChatroom> addMemberIntoChatroomProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatMembersDetailViewModel_Factory(fetchAllExistMembersOfChatroomProvider, apiVicChatroomMemberMapperProvider, removeMemberFromChatRoomProvider, addMemberIntoChatroomProvider, savedStateHandleProvider);
  }

  // Arguments are positional and must follow the view model constructor's parameter order.
  public static ChatMembersDetailViewModel newInstance(
      UsecaseFetchAllExistMembersOfChatroom fetchAllExistMembersOfChatroom,
      ApiVicChatroomMemberMapper apiVicChatroomMemberMapper,
      UsecaseRemoveMemberFromChatroom removeMemberFromChatRoom,
      UsecaseAddMemberToChatroom addMemberIntoChatroom, SavedStateHandle savedStateHandle) {
    return new ChatMembersDetailViewModel(fetchAllExistMembersOfChatroom, apiVicChatroomMemberMapper, removeMemberFromChatRoom, addMemberIntoChatroom, savedStateHandle);
  }
}
