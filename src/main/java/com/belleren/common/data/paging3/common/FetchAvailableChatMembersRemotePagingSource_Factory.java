/*
 * Supplies FetchAvailableChatMembersRemotePagingSource instances through dagger.internal.Factory
 * from six stored providers covering a group id, two strings, both api services and a mapper.
 * create wraps the providers into a factory. get() resolves every provider at the moment it is
 * called and passes the values to newInstance, which runs the constructor. Because values are read
 * per call rather than at construction, a provider whose value changes is seen by the next paging
 * source built.
 */
package com.belleren.common.data.paging3.common;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.VicStaffApi;
import com.belleren.common.data.api.model.mappers.ApiVicDriverAsChatMemberMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAvailableChatMembersRemotePagingSource_Factory implements Factory<FetchAvailableChatMembersRemotePagingSource> {
  /**
   * get() unboxes this Integer into the int groupId parameter, so the provider must not return
   * null or get() fails with NullPointerException.
   */
  private final Provider<Integer> groupIdProvider;

  private final Provider<String> userTypeProvider;

  private final Provider<String> keywordProvider;

  private final Provider<VicDriverApi> driverApiProvider;

  private final Provider<VicStaffApi> staffApiProvider;

  private final Provider<ApiVicDriverAsChatMemberMapper> apiVicDriverAsChatMemberMapperProvider;

  public FetchAvailableChatMembersRemotePagingSource_Factory(Provider<Integer> groupIdProvider,
      Provider<String> userTypeProvider, Provider<String> keywordProvider,
      Provider<VicDriverApi> driverApiProvider, Provider<VicStaffApi> staffApiProvider,
      Provider<ApiVicDriverAsChatMemberMapper> apiVicDriverAsChatMemberMapperProvider) {
    this.groupIdProvider = groupIdProvider;
    this.userTypeProvider = userTypeProvider;
    this.keywordProvider = keywordProvider;
    this.driverApiProvider = driverApiProvider;
    this.staffApiProvider = staffApiProvider;
    this.apiVicDriverAsChatMemberMapperProvider = apiVicDriverAsChatMemberMapperProvider;
  }

  @Override
  public FetchAvailableChatMembersRemotePagingSource get() {
    // userType and keyword sit side by side and are both String, so the order of the provider
    // calls here must mirror the newInstance parameter list exactly or the two values silently
    // swap.
    return newInstance(groupIdProvider.get(), userTypeProvider.get(), keywordProvider.get(), driverApiProvider.get(), staffApiProvider.get(), apiVicDriverAsChatMemberMapperProvider.get());
  }

  public static FetchAvailableChatMembersRemotePagingSource_Factory create(
      Provider<Integer> groupIdProvider, Provider<String> userTypeProvider,
      Provider<String> keywordProvider, Provider<VicDriverApi> driverApiProvider,
      Provider<VicStaffApi> staffApiProvider,
      Provider<ApiVicDriverAsChatMemberMapper> apiVicDriverAsChatMemberMapperProvider) {
    return new FetchAvailableChatMembersRemotePagingSource_Factory(groupIdProvider, userTypeProvider, keywordProvider, driverApiProvider, staffApiProvider, apiVicDriverAsChatMemberMapperProvider);
  }

  /**
   * Constructs a new paging source on every call, with the values in the same order as the
   * constructor.
   */
  public static FetchAvailableChatMembersRemotePagingSource newInstance(int groupId,
      String userType, String keyword, VicDriverApi driverApi, VicStaffApi staffApi,
      ApiVicDriverAsChatMemberMapper apiVicDriverAsChatMemberMapper) {
    return new FetchAvailableChatMembersRemotePagingSource(groupId, userType, keyword, driverApi, staffApi, apiVicDriverAsChatMemberMapper);
  }
}
