/*
 * Builds the OkHttp client used for driver calls from three interceptors: logging, network status
 * and driver authentication. The constructor stores one provider for each. On every get call, all
 * three are resolved and passed to ApiModule's provideOkHttpClientForDriverApp. The resulting
 * client is what the driver Retrofit builder factory consumes when it receives an OkHttpClient.
 */
package com.belleren.common.data.di;

import com.belleren.common.data.api.interceptors.DriverAuthenticationInterceptor;
import com.belleren.common.data.api.interceptors.NetworkStatusInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpClientForDriverAppFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  /**
   * The driver-specific authentication interceptor is the only input that differs from the staff
   * client factory, whose other two inputs have the same types.
   */
  private final Provider<DriverAuthenticationInterceptor> authenticationInterceptorProvider;

  public ApiModule_ProvideOkHttpClientForDriverAppFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<DriverAuthenticationInterceptor> authenticationInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are called left to right (logging, network status, then authentication), so any
    // provider with side effects runs in that order on each call.
    return provideOkHttpClientForDriverApp(httpLoggingInterceptorProvider.get(), networkStatusInterceptorProvider.get(), authenticationInterceptorProvider.get());
  }

  /**
   * Static creation point that only stores the three providers, so nothing is resolved until get
   * is first called.
   */
  public static ApiModule_ProvideOkHttpClientForDriverAppFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<DriverAuthenticationInterceptor> authenticationInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientForDriverAppFactory(httpLoggingInterceptorProvider, networkStatusInterceptorProvider, authenticationInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientForDriverApp(
      HttpLoggingInterceptor httpLoggingInterceptor,
      NetworkStatusInterceptor networkStatusInterceptor,
      DriverAuthenticationInterceptor authenticationInterceptor) {
    // The static form lets callers build the client from instances they already hold, and it still
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClientForDriverApp(httpLoggingInterceptor, networkStatusInterceptor, authenticationInterceptor));
  }
}
