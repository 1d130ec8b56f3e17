/*
 * Assembles UsecaseFetchUnreadMessageCountByGroup from five dependencies. These are a driver API,
 * a staff API, the cached unread-count-by-group DAO, the API mapper and a DispatchersProvider.
 * create stores the five providers unchanged. Each get() resolves all five, even if the use case
 * only needs one of the two APIs for a given call, and passes them to newInstance. newInstance
 * forwards them positionally to the use case constructor.
 */
package com.belleren.common.domain.usecases;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.VicStaffApi;
import com.belleren.common.data.api.model.mappers.ApiUnreadMessageCountByGroupMapper;
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseFetchUnreadMessageCountByGroup_Factory implements Factory<UsecaseFetchUnreadMessageCountByGroup> {
  private final Provider<VicDriverApi> driverApiProvider;

  private final Provider<VicStaffApi> staffApiProvider;

  /**
   * Provides the local cache DAO that sits alongside the two remote APIs.
   */
  private final Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider;

  private final Provider<ApiUnreadMessageCountByGroupMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseFetchUnreadMessageCountByGroup_Factory(Provider<VicDriverApi> driverApiProvider,
      Provider<VicStaffApi> staffApiProvider,
      Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider,
      Provider<ApiUnreadMessageCountByGroupMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.driverApiProvider = driverApiProvider;
    this.staffApiProvider = staffApiProvider;
    this.unreadMessageCountByGroupDaoProvider = unreadMessageCountByGroupDaoProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseFetchUnreadMessageCountByGroup get() {
    // Provider order here must match the parameter order of newInstance and the constructor.
    // Swapping the two API providers would still fail to compile, because their types differ.
    return newInstance(driverApiProvider.get(), staffApiProvider.get(), unreadMessageCountByGroupDaoProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseFetchUnreadMessageCountByGroup_Factory create(
      Provider<VicDriverApi> driverApiProvider, Provider<VicStaffApi> staffApiProvider,
      Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider,
      Provider<ApiUnreadMessageCountByGroupMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // The factory keeps the providers rather than their values, so nothing is resolved until get()
    // runs.
    return new UsecaseFetchUnreadMessageCountByGroup_Factory(driverApiProvider, staffApiProvider, unreadMessageCountByGroupDaoProvider, mapperProvider, dispatchersProvider);
  }

  public static UsecaseFetchUnreadMessageCountByGroup newInstance(VicDriverApi driverApi,
      VicStaffApi staffApi,
      VicCachedUnreadMessageCountByGroupDao unreadMessageCountByGroupDao,
      ApiUnreadMessageCountByGroupMapper mapper, DispatchersProvider dispatchersProvider) {
    // Values arrive in the order driver API, staff API, DAO, mapper, dispatchers.
    return new UsecaseFetchUnreadMessageCountByGroup(driverApi, staffApi, unreadMessageCountByGroupDao, mapper, dispatchersProvider);
  }
}
