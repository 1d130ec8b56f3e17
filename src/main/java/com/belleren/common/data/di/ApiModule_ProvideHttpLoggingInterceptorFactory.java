/*
 * Supplies the HTTP logging interceptor. On each get it takes the app's LoggingInterceptor from
 * its provider and hands it to ApiModule's provideHttpLoggingInterceptor, which returns the OkHttp
 * interceptor that wraps it. The factory itself stores nothing but the provider.
 */
package com.belleren.common.data.di;

import com.belleren.common.data.api.interceptors.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public ApiModule_ProvideHttpLoggingInterceptorFactory(
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(loggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideHttpLoggingInterceptorFactory create(
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new ApiModule_ProvideHttpLoggingInterceptorFactory(loggingInterceptorProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(
      LoggingInterceptor loggingInterceptor) {
    // A null return from the module method makes checkNotNullFromProvides throw, so a missing
    // interceptor fails at injection time rather than later when the client is built.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHttpLoggingInterceptor(loggingInterceptor));
  }
}
