/*
 * Supplies the driver API to the dependency graph. Each get call asks the builder provider for a
 * Retrofit builder and passes it to ApiModule's provideDriverAppApi. No result is cached here, so
 * reuse depends on the provider and the binding scope.
 */
package com.belleren.common.data.di;

import com.belleren.common.data.api.VicDriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDriverAppApiFactory implements Factory<VicDriverApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public ApiModule_ProvideDriverAppApiFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public VicDriverApi get() {
    return provideDriverAppApi(builderProvider.get());
  }

  public static ApiModule_ProvideDriverAppApiFactory create(Provider<Retrofit.Builder> builderProvider) {
    return new ApiModule_ProvideDriverAppApiFactory(builderProvider);
  }

  public static VicDriverApi provideDriverAppApi(Retrofit.Builder builder) {
    // checkNotNullFromProvides throws if the module method returns null, so injected code never
    // receives a null driver API.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDriverAppApi(builder));
  }
}
