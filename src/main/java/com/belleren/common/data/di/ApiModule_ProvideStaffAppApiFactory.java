/*
 * Supplies the staff API. Each get takes a Retrofit builder from its provider and passes it to
 * ApiModule's provideStaffAppApi. The factory holds no instance, so caching depends on the
 * provider and binding scope.
 */
package com.belleren.common.data.di;

import com.belleren.common.data.api.VicStaffApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStaffAppApiFactory implements Factory<VicStaffApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public ApiModule_ProvideStaffAppApiFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public VicStaffApi get() {
    return provideStaffAppApi(builderProvider.get());
  }

  public static ApiModule_ProvideStaffAppApiFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new ApiModule_ProvideStaffAppApiFactory(builderProvider);
  }

  public static VicStaffApi provideStaffAppApi(Retrofit.Builder builder) {
    // checkNotNullFromProvides turns a null module result into an immediate exception instead of a
    // null staff API.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideStaffAppApi(builder));
  }
}
