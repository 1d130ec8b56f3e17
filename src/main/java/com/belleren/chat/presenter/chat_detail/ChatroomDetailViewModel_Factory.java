/*
 * Builds ChatroomDetailViewModel objects for Dagger's dependency graph. The constructor or
 * create() stores one javax.inject.Provider for each of the 27 ViewModel dependencies. get() then
 * asks every provider for a value and hands the results to newInstance, which calls the ViewModel
 * constructor with the same arguments in the same order. The factory keeps no ViewModel of its
 * own, so each get() builds a new one. Whether its dependencies are shared between ViewModels
 * depends on how each provider is scoped, not on this class. newInstance can also be called
 * directly with objects that are already built, so no providers are needed.
 */
package com.belleren.chat.presenter.chat_detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.squareup.moshi.Moshi;
import com.belleren.chat.domain.usecases.UsecaseDeleteMyMessage;
import com.belleren.chat.domain.usecases.UsecaseFetchAllExistMembersOfChatroom;
import com.belleren.chat.domain.usecases.UsecaseFetchPinnedMessages;
import com.belleren.chat.domain.usecases.UsecaseGetActionsForMessage;
import com.belleren.chat.domain.usecases.UsecaseMarkLastMessageSeen;
import com.belleren.chat.domain.usecases.UsecasePinMessage;
import com.belleren.chat.domain.usecases.UsecaseReactMessage;
import com.belleren.chat.domain.usecases.UsecaseSearchMessageOffline;
import com.belleren.chat.domain.usecases.UsecaseUnpinMessage;
import com.belleren.chatsocket.SocketHandler;
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper;
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper;
import com.belleren.common.data.api.model.mappers.ApiVicChatroomMemberMapper;
import com.belleren.common.data.cache.Cache;
import com.belleren.common.data.preferences.IDriverPreferences;
import com.belleren.common.data.preferences.IStaffPreferences;
import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.domain.repositories.VicDriverRepository;
import com.belleren.common.domain.repositories.VicStaffRepository;
import com.belleren.common.domain.usecases.UsecaseSendAudioMessage;
import com.belleren.common.domain.usecases.UsecaseSendFileMessage;
import com.belleren.common.domain.usecases.UsecaseSendImageMesssage;
import com.belleren.common.domain.usecases.UsecaseSendVideoMessage;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatroomDetailViewModel_Factory implements Factory<ChatroomDetailViewModel> {
  /**
   * Providers are stored rather than resolved values, so no dependency is created when the factory
   * is built; each one is created or looked up only when get() runs.
   */
  private final Provider<Context> contextProvider;

  /**
   * The socket handler and Moshi instance come from their providers on every get(), the same as
   * every other field here; this class adds no caching.
   */
  private final Provider<SocketHandler> socketHandlerProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * The driver repository and driver preferences form one pair and the staff repository and staff
   * preferences another. Every ViewModel built here receives all four, whichever kind of user is
   * signed in.
   */
  private final Provider<VicDriverRepository> driverRepositoryProvider;

  private final Provider<IDriverPreferences> driverPrefProvider;

  private final Provider<VicStaffRepository> staffRepositoryProvider;

  private final Provider<IStaffPreferences> staffPrefProvider;

  private final Provider<VicChatRepository> chatRepositoryProvider;

  /**
   * The use-case providers from here down to getMessageActionsListProvider are passed to the
   * ViewModel in declaration order. That order matches the parameter order of newInstance and of
   * the ViewModel constructor.
   */
  private final Provider<UsecaseFetchAllExistMembersOfChatroom> fetchAllExistMembersOfChatroomProvider;

  /**
   * The four send use cases (file, image, video and audio) are separate providers, so each can be
   * scoped or replaced on its own in the graph.
   */
  private final Provider<UsecaseSendFileMessage> sendFileMessageProvider;

  private final Provider<UsecaseSendImageMesssage> sendImageMessageProvider;

  private final Provider<UsecaseSendVideoMessage> sendVideoMessageProvider;

  private final Provider<UsecaseSendAudioMessage> sendAudioMessageProvider;

  private final Provider<UsecasePinMessage> pinMessageProvider;

  private final Provider<UsecaseUnpinMessage> unpinMessageProvider;

  private final Provider<UsecaseSearchMessageOffline> searchMessageOfflineProvider;

  private final Provider<UsecaseFetchPinnedMessages> fetchPinnedMessagesProvider;

  private final Provider<UsecaseDeleteMyMessage> deletedMyMessageProvider;

  private final Provider<UsecaseReactMessage> reactMessageProvider;

  private final Provider<UsecaseMarkLastMessageSeen> markLastMessageSeenProvider;

  private final Provider<UsecaseGetActionsForMessage> getMessageActionsListProvider;

  /**
   * This field holds a Provider of the DispatchersProvider type, so calling get() on it yields
   * that DispatchersProvider object. The two names are similar but refer to different layers.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Cache> cachedProvider;

  /**
   * The room, message and member mappers are resolved on each get(), like every other dependency,
   * just before the SavedStateHandle.
   */
  private final Provider<ApiChatroomMapper> apiRoomMapperProvider;

  private final Provider<ApiVicChatMessageMapper> apiMessageMapperProvider;

  private final Provider<ApiVicChatroomMemberMapper> apiVicChatroomMemberMapperProvider;

  /**
   * The SavedStateHandle is read like the other providers on each get(), and the handle it returns
   * becomes the last constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers. None of them is called or null-checked here, so a null provider
   * shows up only later, as a NullPointerException inside get().
   */
  public ChatroomDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<SocketHandler> socketHandlerProvider, Provider<Moshi> moshiProvider,
      Provider<VicDriverRepository> driverRepositoryProvider,
      Provider<IDriverPreferences> driverPrefProvider,
      Provider<VicStaffRepository> staffRepositoryProvider,
      Provider<IStaffPreferences> staffPrefProvider,
      Provider<VicChatRepository> chatRepositoryProvider,
      Provider<UsecaseFetchAllExistMembersOfChatroom> fetchAllExistMembersOfChatroomProvider,
      Provider<UsecaseSendFileMessage> sendFileMessageProvider,
      Provider<UsecaseSendImageMesssage> sendImageMessageProvider,
      Provider<UsecaseSendVideoMessage> sendVideoMessageProvider,
      Provider<UsecaseSendAudioMessage> sendAudioMessageProvider,
      Provider<UsecasePinMessage> pinMessageProvider,
      Provider<UsecaseUnpinMessage> unpinMessageProvider,
      Provider<UsecaseSearchMessageOffline> searchMessageOfflineProvider,
      Provider<UsecaseFetchPinnedMessages> fetchPinnedMessagesProvider,
      Provider<UsecaseDeleteMyMessage> deletedMyMessageProvider,
      Provider<UsecaseReactMessage> reactMessageProvider,
      Provider<UsecaseMarkLastMessageSeen> markLastMessageSeenProvider,
      Provider<UsecaseGetActionsForMessage> getMessageActionsListProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Cache> cachedProvider,
      Provider<ApiChatroomMapper> apiRoomMapperProvider,
      Provider<ApiVicChatMessageMapper> apiMessageMapperProvider,
      Provider<ApiVicChatroomMemberMapper> apiVicChatroomMemberMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.socketHandlerProvider = socketHandlerProvider;
    this.moshiProvider = moshiProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.driverPrefProvider = driverPrefProvider;
    this.staffRepositoryProvider = staffRepositoryProvider;
    this.staffPrefProvider = staffPrefProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.fetchAllExistMembersOfChatroomProvider = fetchAllExistMembersOfChatroomProvider;
    this.sendFileMessageProvider = sendFileMessageProvider;
    this.sendImageMessageProvider = sendImageMessageProvider;
    this.sendVideoMessageProvider = sendVideoMessageProvider;
    this.sendAudioMessageProvider = sendAudioMessageProvider;
    this.pinMessageProvider = pinMessageProvider;
    this.unpinMessageProvider = unpinMessageProvider;
    this.searchMessageOfflineProvider = searchMessageOfflineProvider;
    this.fetchPinnedMessagesProvider = fetchPinnedMessagesProvider;
    this.deletedMyMessageProvider = deletedMyMessageProvider;
    this.reactMessageProvider = reactMessageProvider;
    this.markLastMessageSeenProvider = markLastMessageSeenProvider;
    this.getMessageActionsListProvider = getMessageActionsListProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.cachedProvider = cachedProvider;
    this.apiRoomMapperProvider = apiRoomMapperProvider;
    this.apiMessageMapperProvider = apiMessageMapperProvider;
    this.apiVicChatroomMemberMapperProvider = apiVicChatroomMemberMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves all 27 providers and constructs a new ViewModel. Java evaluates arguments
   * left to right, so contextProvider.get() runs first and savedStateHandleProvider.get() runs
   * last. An exception from any provider ends the call before the ViewModel constructor is
   * reached.
   */
  @Override
  public ChatroomDetailViewModel get() {
    return newInstance(contextProvider.get(), socketHandlerProvider.get(), moshiProvider.get(), driverRepositoryProvider.get(), driverPrefProvider.get(), staffRepositoryProvider.get(), staffPrefProvider.get(), chatRepositoryProvider.get(), fetchAllExistMembersOfChatroomProvider.get(), sendFileMessageProvider.get(), sendImageMessageProvider.get(), sendVideoMessageProvider.get(), sendAudioMessageProvider.get(), pinMessageProvider.get(), unpinMessageProvider.get(), searchMessageOfflineProvider.get(), fetchPinnedMessagesProvider.get(), deletedMyMessageProvider.get(), reactMessageProvider.get(), markLastMessageSeenProvider.get(), getMessageActionsListProvider.get(), dispatchersProvider.get(), cachedProvider.get(), apiRoomMapperProvider.get(), apiMessageMapperProvider.get(), apiVicChatroomMemberMapperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, for code that wires the graph and
   * wants the factory without calling new. Its parameter list must stay in the same order as the
   * constructor's because the arguments are passed through by position.
   */
  public static ChatroomDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SocketHandler> socketHandlerProvider, Provider<Moshi> moshiProvider,
      Provider<VicDriverRepository> driverRepositoryProvider,
      Provider<IDriverPreferences> driverPrefProvider,
      Provider<VicStaffRepository> staffRepositoryProvider,
      Provider<IStaffPreferences> staffPrefProvider,
      Provider<VicChatRepository> chatRepositoryProvider,
      Provider<UsecaseFetchAllExistMembersOfChatroom> fetchAllExistMembersOfChatroomProvider,
      Provider<UsecaseSendFileMessage> sendFileMessageProvider,
      Provider<UsecaseSendImageMesssage> sendImageMessageProvider,
      Provider<UsecaseSendVideoMessage> sendVideoMessageProvider,
      Provider<UsecaseSendAudioMessage> sendAudioMessageProvider,
      Provider<UsecasePinMessage> pinMessageProvider,
      Provider<UsecaseUnpinMessage> unpinMessageProvider,
      Provider<UsecaseSearchMessageOffline> searchMessageOfflineProvider,
      Provider<UsecaseFetchPinnedMessages> fetchPinnedMessagesProvider,
      Provider<UsecaseDeleteMyMessage> deletedMyMessageProvider,
      Provider<UsecaseReactMessage> reactMessageProvider,
      Provider<UsecaseMarkLastMessageSeen> markLastMessageSeenProvider,
      Provider<UsecaseGetActionsForMessage> getMessageActionsListProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Cache> cachedProvider,
      Provider<ApiChatroomMapper> apiRoomMapperProvider,
      Provider<ApiVicChatMessageMapper> apiMessageMapperProvider,
      Provider<ApiVicChatroomMemberMapper> apiVicChatroomMemberMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Every parameter has a distinct type, so passing the providers in a different order would
    // fail to compile rather than wire the wrong dependency.
    return new ChatroomDetailViewModel_Factory(contextProvider, socketHandlerProvider, moshiProvider, driverRepositoryProvider, driverPrefProvider, staffRepositoryProvider, staffPrefProvider, chatRepositoryProvider, fetchAllExistMembersOfChatroomProvider, sendFileMessageProvider, sendImageMessageProvider, sendVideoMessageProvider, sendAudioMessageProvider, pinMessageProvider, unpinMessageProvider, searchMessageOfflineProvider, fetchPinnedMessagesProvider, deletedMyMessageProvider, reactMessageProvider, markLastMessageSeenProvider, getMessageActionsListProvider, dispatchersProvider, cachedProvider, apiRoomMapperProvider, apiMessageMapperProvider, apiVicChatroomMemberMapperProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the ViewModel constructor directly.
   * get() goes through here too, so if the ViewModel constructor changes, this call and the three
   * parameter lists above must change with it.
   */
  public static ChatroomDetailViewModel newInstance(Context context, SocketHandler socketHandler,
      Moshi moshi, VicDriverRepository driverRepository, IDriverPreferences driverPrefs,
      VicStaffRepository staffRepository, IStaffPreferences staffPrefs,
      VicChatRepository chatRepository,
      UsecaseFetchAllExistMembersOfChatroom fetchAllExistMembersOfChatroom,
      UsecaseSendFileMessage sendFileMessage, UsecaseSendImageMesssage sendImageMessage,
      UsecaseSendVideoMessage sendVideoMessage, UsecaseSendAudioMessage sendAudioMessage,
      UsecasePinMessage pinMessage, UsecaseUnpinMessage unpinMessage,
      UsecaseSearchMessageOffline searchMessageOffline,
      UsecaseFetchPinnedMessages fetchPinnedMessages, UsecaseDeleteMyMessage deletedMyMessage,
      UsecaseReactMessage reactMessage, UsecaseMarkLastMessageSeen markLastMessageSeen,
      UsecaseGetActionsForMessage getMessageActionsList, DispatchersProvider dispatchersProvider,
      Cache cached, ApiChatroomMapper apiRoomMapper, ApiVicChatMessageMapper apiMessageMapper,
      ApiVicChatroomMemberMapper apiVicChatroomMemberMapper, SavedStateHandle savedStateHandle) {
    // The argument order must match the ChatroomDetailViewModel constructor. Because all 27 types
    // differ, a reorder here is caught at compile time.
    return new ChatroomDetailViewModel(context, socketHandler, moshi, driverRepository, driverPrefs, staffRepository, staffPrefs, chatRepository, fetchAllExistMembersOfChatroom, sendFileMessage, sendImageMessage, sendVideoMessage, sendAudioMessage, pinMessage, unpinMessage, searchMessageOffline, fetchPinnedMessages, deletedMyMessage, reactMessage, markLastMessageSeen, getMessageActionsList, dispatchersProvider, cached, apiRoomMapper, apiMessageMapper, apiVicChatroomMemberMapper, savedStateHandle);
  }
}
