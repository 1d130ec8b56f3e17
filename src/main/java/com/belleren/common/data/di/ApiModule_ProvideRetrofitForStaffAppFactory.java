/*
 * Turns an OkHttp client into the Retrofit builder for staff calls. On each get it fetches the
 * client and passes it to ApiModule's provideRetrofitForStaffApp. The builder type matches the
 * driver one, so the staff API must be bound to this builder and not the driver builder.
 */
package com.belleren.common.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitForStaffAppFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitForStaffAppFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitForStaffApp(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofitForStaffAppFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitForStaffAppFactory(okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofitForStaffApp(OkHttpClient okHttpClient) {
    // Throws when the module returns null. The static form also accepts a client held outside the
    // provider.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofitForStaffApp(okHttpClient));
  }
}
