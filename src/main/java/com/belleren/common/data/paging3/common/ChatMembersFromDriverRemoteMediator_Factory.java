/*
 * Supplies ChatMembersFromDriverRemoteMediator instances through the dagger.internal.Factory
 * interface by storing one Provider per constructor argument and resolving them only when get()
 * runs. The static create method wraps seven providers into a factory. get() pulls a value from
 * every provider and hands them to newInstance. newInstance calls the constructor directly, so
 * code that already holds plain values can build a mediator without any providers. The only state
 * kept between calls is the stored providers.
 */
package com.belleren.common.data.paging3.common;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.VicStaffApi;
import com.belleren.common.data.api.model.mappers.ApiVicDriverAsChatMemberMapper;
import com.belleren.common.data.cache.VicDriverDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMembersFromDriverRemoteMediator_Factory implements Factory<ChatMembersFromDriverRemoteMediator> {
  private final Provider<VicDriverApi> apiServiceProvider;

  private final Provider<VicStaffApi> staffApiServiceProvider;

  private final Provider<VicDriverDatabase> databaseProvider;

  private final Provider<ApiVicDriverAsChatMemberMapper> mapperProvider;

  /**
   * Supplies a boxed Integer that get() unboxes into the int groupId parameter of newInstance, so
   * a provider returning null makes get() throw NullPointerException before any mediator is built.
   */
  private final Provider<Integer> groupIdProvider;

  private final Provider<String> userTypeProvider;

  private final Provider<String> queryProvider;

  public ChatMembersFromDriverRemoteMediator_Factory(Provider<VicDriverApi> apiServiceProvider,
      Provider<VicStaffApi> staffApiServiceProvider, Provider<VicDriverDatabase> databaseProvider,
      Provider<ApiVicDriverAsChatMemberMapper> mapperProvider,
      Provider<Integer> groupIdProvider, Provider<String> userTypeProvider,
      Provider<String> queryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.staffApiServiceProvider = staffApiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
    this.groupIdProvider = groupIdProvider;
    this.userTypeProvider = userTypeProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public ChatMembersFromDriverRemoteMediator get() {
    // Arguments are matched by position only: userTypeProvider and queryProvider both yield
    // String, so swapping them here or in the constructor still compiles but gives the mediator a
    // query where it expects a user type.
    return newInstance(apiServiceProvider.get(), staffApiServiceProvider.get(), databaseProvider.get(), mapperProvider.get(), groupIdProvider.get(), userTypeProvider.get(), queryProvider.get());
  }

  public static ChatMembersFromDriverRemoteMediator_Factory create(
      Provider<VicDriverApi> apiServiceProvider, Provider<VicStaffApi> staffApiServiceProvider,
      Provider<VicDriverDatabase> databaseProvider,
      Provider<ApiVicDriverAsChatMemberMapper> mapperProvider,
      Provider<Integer> groupIdProvider, Provider<String> userTypeProvider,
      Provider<String> queryProvider) {
    return new ChatMembersFromDriverRemoteMediator_Factory(apiServiceProvider, staffApiServiceProvider, databaseProvider, mapperProvider, groupIdProvider, userTypeProvider, queryProvider);
  }

  /**
   * Every call runs the constructor, so two calls to get() return two separate mediators even when
   * the providers hand back the same api, database and mapper objects.
   */
  public static ChatMembersFromDriverRemoteMediator newInstance(VicDriverApi apiService,
      VicStaffApi staffApiService, VicDriverDatabase database,
      ApiVicDriverAsChatMemberMapper mapper, int groupId, String userType, String query) {
    return new ChatMembersFromDriverRemoteMediator(apiService, staffApiService, database, mapper, groupId, userType, query);
  }
}
