/*
 * Builds a RoomCache for Dagger out of eleven data-access objects. The constructor, or the static
 * create(), only stores eleven Providers and obtains no DAO. When get() runs, it pulls one
 * instance from each provider in turn and passes them all to newInstance(), which is the plain
 * RoomCache constructor call. newInstance() can also be called directly when the DAOs are already
 * at hand. The eleven slots are matched purely by position, so their order must stay aligned
 * across the fields, the constructor, create(), get(), newInstance() and RoomCache's own
 * constructor.
 */
package com.belleren.common.data.cache;

import com.belleren.common.data.cache.daos.VicCachedFileDownloadDao;
import com.belleren.common.data.cache.daos.VicChatMessageDao;
import com.belleren.common.data.cache.daos.VicChatRoomDao;
import com.belleren.common.data.cache.daos.VicChatRoomRemoteKeyDao;
import com.belleren.common.data.cache.daos.VicCityDao;
import com.belleren.common.data.cache.daos.VicContactDao;
import com.belleren.common.data.cache.daos.VicDriverAsChatMembersDao;
import com.belleren.common.data.cache.daos.VicDriverDao;
import com.belleren.common.data.cache.daos.VicOrderDao;
import com.belleren.common.data.cache.daos.VicStaffDao;
import com.belleren.common.data.cache.daos.VicVehicleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomCache_Factory implements Factory<RoomCache> {
  // There is one provider per DAO. Each is held rather than resolved, so every get() receives
  // whatever instance the provider returns at that moment.
  private final Provider<VicContactDao> vicContactDaoProvider;

  private final Provider<VicOrderDao> vicOrderDaoProvider;

  private final Provider<VicDriverDao> vicDriverDaoProvider;

  private final Provider<VicStaffDao> vicStaffDaoProvider;

  private final Provider<VicCityDao> vicCityDaoProvider;

  private final Provider<VicVehicleDao> vicVehiclesDaoProvider;

  private final Provider<VicChatRoomDao> vicChatRoomDaoProvider;

  private final Provider<VicChatRoomRemoteKeyDao> vicChatRoomRemoteKeyDaoProvider;

  private final Provider<VicChatMessageDao> vicChatMessageDaoProvider;

  private final Provider<VicCachedFileDownloadDao> vicCachedFileDownloadDaoProvider;

  private final Provider<VicDriverAsChatMembersDao> vicCachedVicDriverAsChatMembersDaoProvider;

  public RoomCache_Factory(Provider<VicContactDao> vicContactDaoProvider,
      Provider<VicOrderDao> vicOrderDaoProvider, Provider<VicDriverDao> vicDriverDaoProvider,
      Provider<VicStaffDao> vicStaffDaoProvider, Provider<VicCityDao> vicCityDaoProvider,
      Provider<VicVehicleDao> vicVehiclesDaoProvider,
      Provider<VicChatRoomDao> vicChatRoomDaoProvider,
      Provider<VicChatRoomRemoteKeyDao> vicChatRoomRemoteKeyDaoProvider,
      Provider<VicChatMessageDao> vicChatMessageDaoProvider,
      Provider<VicCachedFileDownloadDao> vicCachedFileDownloadDaoProvider,
      Provider<VicDriverAsChatMembersDao> vicCachedVicDriverAsChatMembersDaoProvider) {
    // The constructor only assigns fields, so building the factory neither touches the database
    // nor asks any provider for a DAO.
    this.vicContactDaoProvider = vicContactDaoProvider;
    this.vicOrderDaoProvider = vicOrderDaoProvider;
    this.vicDriverDaoProvider = vicDriverDaoProvider;
    this.vicStaffDaoProvider = vicStaffDaoProvider;
    this.vicCityDaoProvider = vicCityDaoProvider;
    this.vicVehiclesDaoProvider = vicVehiclesDaoProvider;
    this.vicChatRoomDaoProvider = vicChatRoomDaoProvider;
    this.vicChatRoomRemoteKeyDaoProvider = vicChatRoomRemoteKeyDaoProvider;
    this.vicChatMessageDaoProvider = vicChatMessageDaoProvider;
    this.vicCachedFileDownloadDaoProvider = vicCachedFileDownloadDaoProvider;
    this.vicCachedVicDriverAsChatMembersDaoProvider = vicCachedVicDriverAsChatMembersDaoProvider;
  }

  @Override
  public RoomCache get() {
    // Java evaluates these eleven get() calls left to right, in RoomCache constructor order. Each
    // call builds a new RoomCache even if the providers return shared DAOs. If a provider throws,
    // the build stops before any RoomCache exists.
    return newInstance(vicContactDaoProvider.get(), vicOrderDaoProvider.get(), vicDriverDaoProvider.get(), vicStaffDaoProvider.get(), vicCityDaoProvider.get(), vicVehiclesDaoProvider.get(), vicChatRoomDaoProvider.get(), vicChatRoomRemoteKeyDaoProvider.get(), vicChatMessageDaoProvider.get(), vicCachedFileDownloadDaoProvider.get(), vicCachedVicDriverAsChatMembersDaoProvider.get());
  }

  // This static entry point is used in place of the constructor. It adds no caching and returns a
  // new factory on every call.
  public static RoomCache_Factory create(Provider<VicContactDao> vicContactDaoProvider,
      Provider<VicOrderDao> vicOrderDaoProvider, Provider<VicDriverDao> vicDriverDaoProvider,
      Provider<VicStaffDao> vicStaffDaoProvider, Provider<VicCityDao> vicCityDaoProvider,
      Provider<VicVehicleDao> vicVehiclesDaoProvider,
      Provider<VicChatRoomDao> vicChatRoomDaoProvider,
      Provider<VicChatRoomRemoteKeyDao> vicChatRoomRemoteKeyDaoProvider,
      Provider<VicChatMessageDao> vicChatMessageDaoProvider,
      Provider<VicCachedFileDownloadDao> vicCachedFileDownloadDaoProvider,
      Provider<VicDriverAsChatMembersDao> vicCachedVicDriverAsChatMembersDaoProvider) {
    return new RoomCache_Factory(vicContactDaoProvider, vicOrderDaoProvider, vicDriverDaoProvider, vicStaffDaoProvider, vicCityDaoProvider, vicVehiclesDaoProvider, vicChatRoomDaoProvider, vicChatRoomRemoteKeyDaoProvider, vicChatMessageDaoProvider, vicCachedFileDownloadDaoProvider, vicCachedVicDriverAsChatMembersDaoProvider);
  }

  // Skips the providers entirely, for callers that already hold the DAO instances. It does no null
  // checks of its own and passes every argument straight to RoomCache.
  public static RoomCache newInstance(VicContactDao vicContactDao, VicOrderDao vicOrderDao,
      VicDriverDao vicDriverDao, VicStaffDao vicStaffDao, VicCityDao vicCityDao,
      VicVehicleDao vicVehiclesDao, VicChatRoomDao vicChatRoomDao,
      VicChatRoomRemoteKeyDao vicChatRoomRemoteKeyDao, VicChatMessageDao vicChatMessageDao,
      VicCachedFileDownloadDao vicCachedFileDownloadDao,
      VicDriverAsChatMembersDao vicCachedVicDriverAsChatMembersDao) {
    return new RoomCache(vicContactDao, vicOrderDao, vicDriverDao, vicStaffDao, vicCityDao, vicVehiclesDao, vicChatRoomDao, vicChatRoomRemoteKeyDao, vicChatMessageDao, vicCachedFileDownloadDao, vicCachedVicDriverAsChatMembersDao);
  }
}
