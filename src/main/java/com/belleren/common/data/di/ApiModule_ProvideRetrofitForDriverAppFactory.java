/*
 * Turns an OkHttp client into the Retrofit builder for driver calls. Each get fetches the client
 * from its provider and passes it to ApiModule's provideRetrofitForDriverApp, which returns a
 * builder rather than a finished Retrofit instance. The driver API factory completes that builder.
 */
package com.belleren.common.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitForDriverAppFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitForDriverAppFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitForDriverApp(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofitForDriverAppFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitForDriverAppFactory(okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofitForDriverApp(OkHttpClient okHttpClient) {
    // The null check makes a missing builder fail right away, and the static form also lets
    // callers pass a client directly.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofitForDriverApp(okHttpClient));
  }
}
