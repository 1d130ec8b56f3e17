/*
 * Fills the eleven dependency fields of an already constructed BaseFirebaseMessagingService for
 * Dagger member injection: the driver API, driver preferences, two chat DAOs, a message-storing
 * use case, five API mappers and a Moshi instance. Providers are captured when the injector is
 * built and resolved only inside injectMembers. That method reads each provider once and hands the
 * value to a matching static setter, and those setters are the only places in this class where a
 * service field is written.
 */
package com.belleren.common.presentation.base;

import com.squareup.moshi.Moshi;
import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper;
import com.belleren.common.data.api.model.mappers.ApiCommonMessageMapper;
import com.belleren.common.data.api.model.mappers.ApiNotificationNewOwnerMapper;
import com.belleren.common.data.api.model.mappers.ApiNotificationNewTransportMapper;
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper;
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao;
import com.belleren.common.data.cache.daos.VicChatMessageDao;
import com.belleren.common.data.preferences.IDriverPreferences;
import com.belleren.common.domain.usecases.UsecaseStoreMessageWithChatroom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFirebaseMessagingService_MembersInjector implements MembersInjector<BaseFirebaseMessagingService> {
  /**
   * Fields keep providers rather than dependencies, so each injectMembers call asks for fresh
   * values instead of reusing ones fetched earlier.
   */
  private final Provider<VicDriverApi> driverApiProvider;

  private final Provider<IDriverPreferences> driverSharePrefProvider;

  private final Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider;

  private final Provider<UsecaseStoreMessageWithChatroom> storeMessageWithChatroomProvider;

  private final Provider<ApiVicChatMessageMapper> vicMessageMapperProvider;

  private final Provider<ApiChatroomMapper> vicRoomMapperProvider;

  private final Provider<ApiNotificationNewOwnerMapper> vicNotificationNewOwnerMapperProvider;

  private final Provider<ApiNotificationNewTransportMapper> vicNotificationNewTransportMapperProvider;

  private final Provider<ApiCommonMessageMapper> vicCommonMessageMapperProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<VicChatMessageDao> messageDaoProvider;

  public BaseFirebaseMessagingService_MembersInjector(Provider<VicDriverApi> driverApiProvider,
      Provider<IDriverPreferences> driverSharePrefProvider,
      Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider,
      Provider<UsecaseStoreMessageWithChatroom> storeMessageWithChatroomProvider,
      Provider<ApiVicChatMessageMapper> vicMessageMapperProvider,
      Provider<ApiChatroomMapper> vicRoomMapperProvider,
      Provider<ApiNotificationNewOwnerMapper> vicNotificationNewOwnerMapperProvider,
      Provider<ApiNotificationNewTransportMapper> vicNotificationNewTransportMapperProvider,
      Provider<ApiCommonMessageMapper> vicCommonMessageMapperProvider,
      Provider<Moshi> moshiProvider, Provider<VicChatMessageDao> messageDaoProvider) {
    // The constructor only stores the providers and calls none of them, so a null provider goes
    // unnoticed until injectMembers reaches it.
    this.driverApiProvider = driverApiProvider;
    this.driverSharePrefProvider = driverSharePrefProvider;
    this.unreadMessageCountByGroupDaoProvider = unreadMessageCountByGroupDaoProvider;
    this.storeMessageWithChatroomProvider = storeMessageWithChatroomProvider;
    this.vicMessageMapperProvider = vicMessageMapperProvider;
    this.vicRoomMapperProvider = vicRoomMapperProvider;
    this.vicNotificationNewOwnerMapperProvider = vicNotificationNewOwnerMapperProvider;
    this.vicNotificationNewTransportMapperProvider = vicNotificationNewTransportMapperProvider;
    this.vicCommonMessageMapperProvider = vicCommonMessageMapperProvider;
    this.moshiProvider = moshiProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  public static MembersInjector<BaseFirebaseMessagingService> create(
      Provider<VicDriverApi> driverApiProvider,
      Provider<IDriverPreferences> driverSharePrefProvider,
      Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider,
      Provider<UsecaseStoreMessageWithChatroom> storeMessageWithChatroomProvider,
      Provider<ApiVicChatMessageMapper> vicMessageMapperProvider,
      Provider<ApiChatroomMapper> vicRoomMapperProvider,
      Provider<ApiNotificationNewOwnerMapper> vicNotificationNewOwnerMapperProvider,
      Provider<ApiNotificationNewTransportMapper> vicNotificationNewTransportMapperProvider,
      Provider<ApiCommonMessageMapper> vicCommonMessageMapperProvider,
      Provider<Moshi> moshiProvider, Provider<VicChatMessageDao> messageDaoProvider) {
    // Returns the MembersInjector interface type and otherwise behaves exactly like the
    // constructor.
    return new BaseFirebaseMessagingService_MembersInjector(driverApiProvider, driverSharePrefProvider, unreadMessageCountByGroupDaoProvider, storeMessageWithChatroomProvider, vicMessageMapperProvider, vicRoomMapperProvider, vicNotificationNewOwnerMapperProvider, vicNotificationNewTransportMapperProvider, vicCommonMessageMapperProvider, moshiProvider, messageDaoProvider);
  }

  @Override
  public void injectMembers(BaseFirebaseMessagingService instance) {
    // Fields are set in declaration order, with one provider call per field. If a provider throws,
    // fields already set stay set and the later ones keep whatever they held before, which can
    // leave the service partly injected. Calling this again on the same instance overwrites all
    // eleven fields with new provider results.
    injectDriverApi(instance, driverApiProvider.get());
    injectDriverSharePref(instance, driverSharePrefProvider.get());
    injectUnreadMessageCountByGroupDao(instance, unreadMessageCountByGroupDaoProvider.get());
    injectStoreMessageWithChatroom(instance, storeMessageWithChatroomProvider.get());
    injectVicMessageMapper(instance, vicMessageMapperProvider.get());
    injectVicRoomMapper(instance, vicRoomMapperProvider.get());
    injectVicNotificationNewOwnerMapper(instance, vicNotificationNewOwnerMapperProvider.get());
    injectVicNotificationNewTransportMapper(instance, vicNotificationNewTransportMapperProvider.get());
    injectVicCommonMessageMapper(instance, vicCommonMessageMapperProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectMessageDao(instance, messageDaoProvider.get());
  }

  /**
   * These static setters write the service's fields directly. The fields must stay visible from
   * com.belleren.common.presentation.base, and making one private stops this class compiling. The
   * setters also let a single dependency be set without a provider. No null check is done, so
   * passing null stores null.
   */
  public static void injectDriverApi(BaseFirebaseMessagingService instance, VicDriverApi driverApi) {
    // This replaces whatever driverApi held before. The setter returns nothing and does not check
    // whether the field was already set.
    instance.driverApi = driverApi;
  }

  public static void injectDriverSharePref(BaseFirebaseMessagingService instance,
      IDriverPreferences driverSharePref) {
    // The parameter is typed as the IDriverPreferences interface, so any implementation the
    // provider returns is accepted.
    instance.driverSharePref = driverSharePref;
  }

  public static void injectUnreadMessageCountByGroupDao(BaseFirebaseMessagingService instance,
      VicCachedUnreadMessageCountByGroupDao unreadMessageCountByGroupDao) {
    instance.unreadMessageCountByGroupDao = unreadMessageCountByGroupDao;
  }

  public static void injectStoreMessageWithChatroom(BaseFirebaseMessagingService instance,
      UsecaseStoreMessageWithChatroom storeMessageWithChatroom) {
    // The setter receives a finished use case object. Building it and its own dependencies is the
    // provider's work, and none of that happens here.
    instance.storeMessageWithChatroom = storeMessageWithChatroom;
  }

  public static void injectVicMessageMapper(BaseFirebaseMessagingService instance,
      ApiVicChatMessageMapper vicMessageMapper) {
    instance.vicMessageMapper = vicMessageMapper;
  }

  public static void injectVicRoomMapper(BaseFirebaseMessagingService instance,
      ApiChatroomMapper vicRoomMapper) {
    // vicRoomMapper and vicMessageMapper have distinct types, so passing one in place of the other
    // fails at compile time rather than at run time.
    instance.vicRoomMapper = vicRoomMapper;
  }

  public static void injectVicNotificationNewOwnerMapper(BaseFirebaseMessagingService instance,
      ApiNotificationNewOwnerMapper vicNotificationNewOwnerMapper) {
    instance.vicNotificationNewOwnerMapper = vicNotificationNewOwnerMapper;
  }

  public static void injectVicNotificationNewTransportMapper(BaseFirebaseMessagingService instance,
      ApiNotificationNewTransportMapper vicNotificationNewTransportMapper) {
    // injectMembers calls this eighth, after the owner mapper. The order among these setters has
    // no effect on the result because each one writes a different field.
    instance.vicNotificationNewTransportMapper = vicNotificationNewTransportMapper;
  }

  public static void injectVicCommonMessageMapper(BaseFirebaseMessagingService instance,
      ApiCommonMessageMapper vicCommonMessageMapper) {
    instance.vicCommonMessageMapper = vicCommonMessageMapper;
  }

  public static void injectMoshi(BaseFirebaseMessagingService instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectMessageDao(BaseFirebaseMessagingService instance,
      VicChatMessageDao messageDao) {
    // This is the last field injectMembers writes. Once it returns, all eleven fields hold values
    // from the same round of provider calls.
    instance.messageDao = messageDao;
  }
}
