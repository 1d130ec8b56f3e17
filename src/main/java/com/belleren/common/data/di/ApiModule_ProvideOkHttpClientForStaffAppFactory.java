/*
 * Builds the OkHttp client for staff calls by combining the shared logging and network status
 * interceptors with the staff authentication interceptor. The providers are kept from construction
 * onward. Each get resolves all three and passes them to ApiModule's
 * provideOkHttpClientForStaffApp. Its output has the same type as the driver client, so the two
 * are told apart only by binding, not by type.
 */
package com.belleren.common.data.di;

import com.belleren.common.data.api.interceptors.NetworkStatusInterceptor;
import com.belleren.common.data.api.interceptors.StaffAuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpClientForStaffAppFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  /**
   * Staff authentication replaces the driver interceptor here. Supplying the wrong one would send
   * staff requests with the other app's credentials logic.
   */
  private final Provider<StaffAuthenticationInterceptor> authenticationInterceptorProvider;

  public ApiModule_ProvideOkHttpClientForStaffAppFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<StaffAuthenticationInterceptor> authenticationInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves logging, then network status, then authentication on every call. No instance is
    // cached inside this factory.
    return provideOkHttpClientForStaffApp(httpLoggingInterceptorProvider.get(), networkStatusInterceptorProvider.get(), authenticationInterceptorProvider.get());
  }

  /**
   * Only stores the providers. The interceptors are not created until get runs.
   */
  public static ApiModule_ProvideOkHttpClientForStaffAppFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<StaffAuthenticationInterceptor> authenticationInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientForStaffAppFactory(httpLoggingInterceptorProvider, networkStatusInterceptorProvider, authenticationInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientForStaffApp(
      HttpLoggingInterceptor httpLoggingInterceptor,
      NetworkStatusInterceptor networkStatusInterceptor,
      StaffAuthenticationInterceptor authenticationInterceptor) {
    // Throws if the module method yields null, so a staff client is never injected as null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClientForStaffApp(httpLoggingInterceptor, networkStatusInterceptor, authenticationInterceptor));
  }
}
