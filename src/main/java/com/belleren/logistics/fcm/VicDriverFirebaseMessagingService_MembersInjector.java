/*
 * Field injection for VicDriverFirebaseMessagingService: twelve providers are captured at
 * construction, and injectMembers later pulls one value from each and writes it into the service.
 * Eleven values go through the static helpers of BaseFirebaseMessagingService_MembersInjector. The
 * last one, pref, is written by this class's own injectPref. Nothing is resolved until
 * injectMembers runs, so the providers only need to be able to supply values by then, not when
 * this injector is built.
 */
package com.belleren.logistics.fcm;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VicDriverFirebaseMessagingService_MembersInjector implements MembersInjector<VicDriverFirebaseMessagingService> {
  // Supplies the driver API; get() is called on it each time injectMembers runs, not once here.
  private final Provider<VicDriverApi> driverApiProvider;

  // One of two IDriverPreferences providers: this one feeds the base-class driverSharePref slot.
  // They may hand back the same object or different ones, depending on how IDriverPreferences is
  // bound.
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

  // The second IDriverPreferences provider, used only for the service's own pref field in
  // injectPref.
  private final Provider<IDriverPreferences> prefProvider;

  // Only stores the providers and resolves nothing. Arguments are positional, so swapping the two
  // IDriverPreferences providers would still compile but would inject each preference into the
  // other's field.
  public VicDriverFirebaseMessagingService_MembersInjector(
      Provider<VicDriverApi> driverApiProvider,
      Provider<IDriverPreferences> driverSharePrefProvider,
      Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider,
      Provider<UsecaseStoreMessageWithChatroom> storeMessageWithChatroomProvider,
      Provider<ApiVicChatMessageMapper> vicMessageMapperProvider,
      Provider<ApiChatroomMapper> vicRoomMapperProvider,
      Provider<ApiNotificationNewOwnerMapper> vicNotificationNewOwnerMapperProvider,
      Provider<ApiNotificationNewTransportMapper> vicNotificationNewTransportMapperProvider,
      Provider<ApiCommonMessageMapper> vicCommonMessageMapperProvider,
      Provider<Moshi> moshiProvider, Provider<VicChatMessageDao> messageDaoProvider,
      Provider<IDriverPreferences> prefProvider) {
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
    this.prefProvider = prefProvider;
  }

  // Static factory returning the injector through the MembersInjector interface, with the same
  // argument order as the constructor.
  public static MembersInjector<VicDriverFirebaseMessagingService> create(
      Provider<VicDriverApi> driverApiProvider,
      Provider<IDriverPreferences> driverSharePrefProvider,
      Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider,
      Provider<UsecaseStoreMessageWithChatroom> storeMessageWithChatroomProvider,
      Provider<ApiVicChatMessageMapper> vicMessageMapperProvider,
      Provider<ApiChatroomMapper> vicRoomMapperProvider,
      Provider<ApiNotificationNewOwnerMapper> vicNotificationNewOwnerMapperProvider,
      Provider<ApiNotificationNewTransportMapper> vicNotificationNewTransportMapperProvider,
      Provider<ApiCommonMessageMapper> vicCommonMessageMapperProvider,
      Provider<Moshi> moshiProvider, Provider<VicChatMessageDao> messageDaoProvider,
      Provider<IDriverPreferences> prefProvider) {
    return new VicDriverFirebaseMessagingService_MembersInjector(driverApiProvider, driverSharePrefProvider, unreadMessageCountByGroupDaoProvider, storeMessageWithChatroomProvider, vicMessageMapperProvider, vicRoomMapperProvider, vicNotificationNewOwnerMapperProvider, vicNotificationNewTransportMapperProvider, vicCommonMessageMapperProvider, moshiProvider, messageDaoProvider, prefProvider);
  }

  // Each call invokes get() once on all twelve providers, in field order. If one throws, the
  // fields set before it keep their new values and the rest are left untouched.
  @Override
  public void injectMembers(VicDriverFirebaseMessagingService instance) {
    // Base-class fields are filled first, through the base injector's static helpers, starting
    // with the driver API.
    com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector.injectDriverApi(instance, driverApiProvider.get());
    com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector.injectDriverSharePref(instance, driverSharePrefProvider.get());
    com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector.injectUnreadMessageCountByGroupDao(instance, unreadMessageCountByGroupDaoProvider.get());
    com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector.injectStoreMessageWithChatroom(instance, storeMessageWithChatroomProvider.get());
    com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector.injectVicMessageMapper(instance, vicMessageMapperProvider.get());
    com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector.injectVicRoomMapper(instance, vicRoomMapperProvider.get());
    com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector.injectVicNotificationNewOwnerMapper(instance, vicNotificationNewOwnerMapperProvider.get());
    com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector.injectVicNotificationNewTransportMapper(instance, vicNotificationNewTransportMapperProvider.get());
    com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector.injectVicCommonMessageMapper(instance, vicCommonMessageMapperProvider.get());
    com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector.injectMoshi(instance, moshiProvider.get());
    com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector.injectMessageDao(instance, messageDaoProvider.get());
    // The subclass field comes last and goes through this class's own helper rather than the base
    // injector.
    injectPref(instance, prefProvider.get());
  }

  // A plain field assignment, so pref must be visible from this package. Any earlier value is
  // overwritten, and a null argument is stored as is.
  public static void injectPref(VicDriverFirebaseMessagingService instance, IDriverPreferences pref) {
    instance.pref = pref;
  }
}
