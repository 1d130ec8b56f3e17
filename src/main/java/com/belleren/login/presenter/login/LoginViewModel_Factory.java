/*
 * Builds LoginViewModel instances for Dagger from five providers: the driver-login use case, the
 * driver-info saving use case, driver preferences, a CompositeDisposable and an ApiDriverMapper.
 * get() asks each provider for one value and hands the five values to newInstance, which calls the
 * LoginViewModel constructor in that same order. create() wraps the providers into a new factory.
 * newInstance also serves callers that already hold every dependency.
 */
package com.belleren.login.presenter.login;

import com.belleren.common.data.api.model.mappers.ApiDriverMapper;
import com.belleren.common.data.preferences.IDriverPreferences;
import com.belleren.common.domain.usecases.UsecaseSaveDriverInfo;
import com.belleren.login.domain.usecases.UsecaseLoginAsDriver;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UsecaseLoginAsDriver> loginAsDriverProvider;

  private final Provider<UsecaseSaveDriverInfo> saveCurrentDriverInfoProvider;

  private final Provider<IDriverPreferences> prefProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ApiDriverMapper> apiDriverMapperProvider;

  public LoginViewModel_Factory(Provider<UsecaseLoginAsDriver> loginAsDriverProvider,
      Provider<UsecaseSaveDriverInfo> saveCurrentDriverInfoProvider,
      Provider<IDriverPreferences> prefProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiDriverMapper> apiDriverMapperProvider) {
    this.loginAsDriverProvider = loginAsDriverProvider;
    this.saveCurrentDriverInfoProvider = saveCurrentDriverInfoProvider;
    this.prefProvider = prefProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.apiDriverMapperProvider = apiDriverMapperProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read in constructor-parameter order and once per call, so each get() yields a
    // new LoginViewModel. Whether the dependencies are shared between view models depends on how
    // each provider is bound.
    return newInstance(loginAsDriverProvider.get(), saveCurrentDriverInfoProvider.get(), prefProvider.get(), compositeDisposableProvider.get(), apiDriverMapperProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UsecaseLoginAsDriver> loginAsDriverProvider,
      Provider<UsecaseSaveDriverInfo> saveCurrentDriverInfoProvider,
      Provider<IDriverPreferences> prefProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ApiDriverMapper> apiDriverMapperProvider) {
    return new LoginViewModel_Factory(loginAsDriverProvider, saveCurrentDriverInfoProvider, prefProvider, compositeDisposableProvider, apiDriverMapperProvider);
  }

  // Parameter order must match the LoginViewModel constructor. Adding or reordering a constructor
  // parameter means changing this method, get(), create(), the constructor and the fields
  // together.
  public static LoginViewModel newInstance(UsecaseLoginAsDriver loginAsDriver,
      UsecaseSaveDriverInfo saveCurrentDriverInfo, IDriverPreferences pref,
      CompositeDisposable compositeDisposable, ApiDriverMapper apiDriverMapper) {
    return new LoginViewModel(loginAsDriver, saveCurrentDriverInfo, pref, compositeDisposable, apiDriverMapper);
  }
}
