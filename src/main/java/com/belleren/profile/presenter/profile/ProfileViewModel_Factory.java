/*
 * Builds ProfileViewModel instances for dependency injection from ten providers: the driver
 * preferences, the update, feedback, driver-info and logout use cases, and two API mappers. get()
 * reads each provider once and passes the values to newInstance, which calls the ProfileViewModel
 * constructor, so every get() yields a new view model. create wraps a ready set of providers, and
 * newInstance lets callers construct the view model from plain values without providers.
 */
package com.belleren.profile.presenter.profile;

import com.belleren.common.data.api.model.mappers.ApiDriverMapper;
import com.belleren.common.data.api.model.mappers.ApiLatestVersionMapper;
import com.belleren.common.data.preferences.IDriverPreferences;
import com.belleren.common.domain.usecases.UsecaseGetCurrentDriverInfo;
import com.belleren.common.domain.usecases.UsecaseGetDriverInfoFromServer;
import com.belleren.common.domain.usecases.UsecaseMarkRateDialogShown;
import com.belleren.common.domain.usecases.UsecaseSaveDriverInfo;
import com.belleren.common.domain.usecases.UsecaseSaveUserFeedback;
import com.belleren.profile.domain.usecases.CheckForUpdate;
import com.belleren.profile.domain.usecases.Logout;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * One provider field per constructor parameter, stored so values are produced on each get()
   * rather than once at construction.
   */
  private final Provider<IDriverPreferences> prefProvider;

  /**
   * Because a dependency-injection Factory<T> is also a Provider<T>, a CheckForUpdate_Factory can
   * fill this slot.
   */
  private final Provider<CheckForUpdate> checkForUpdateProvider;

  private final Provider<UsecaseSaveUserFeedback> ucSaveUserFeedbackProvider;

  private final Provider<UsecaseGetCurrentDriverInfo> getCurrentDriverInfoUseCaseProvider;

  private final Provider<UsecaseGetDriverInfoFromServer> getDriverInfoFromServerProvider;

  private final Provider<UsecaseSaveDriverInfo> saveCurrentDriverInfoProvider;

  private final Provider<UsecaseMarkRateDialogShown> markRateDialogShownProvider;

  /**
   * Because a dependency-injection Factory<T> is also a Provider<T>, a Logout_Factory can fill
   * this slot.
   */
  private final Provider<Logout> logOutProvider;

  private final Provider<ApiLatestVersionMapper> apiLatestVersionMapperProvider;

  private final Provider<ApiDriverMapper> apiDriverMapperProvider;

  /**
   * The parameters are stored unchecked. A null provider is only noticed when get() dereferences
   * it.
   */
  public ProfileViewModel_Factory(Provider<IDriverPreferences> prefProvider,
      Provider<CheckForUpdate> checkForUpdateProvider,
      Provider<UsecaseSaveUserFeedback> ucSaveUserFeedbackProvider,
      Provider<UsecaseGetCurrentDriverInfo> getCurrentDriverInfoUseCaseProvider,
      Provider<UsecaseGetDriverInfoFromServer> getDriverInfoFromServerProvider,
      Provider<UsecaseSaveDriverInfo> saveCurrentDriverInfoProvider,
      Provider<UsecaseMarkRateDialogShown> markRateDialogShownProvider,
      Provider<Logout> logOutProvider, Provider<ApiLatestVersionMapper> apiLatestVersionMapperProvider,
      Provider<ApiDriverMapper> apiDriverMapperProvider) {
    this.prefProvider = prefProvider;
    this.checkForUpdateProvider = checkForUpdateProvider;
    this.ucSaveUserFeedbackProvider = ucSaveUserFeedbackProvider;
    this.getCurrentDriverInfoUseCaseProvider = getCurrentDriverInfoUseCaseProvider;
    this.getDriverInfoFromServerProvider = getDriverInfoFromServerProvider;
    this.saveCurrentDriverInfoProvider = saveCurrentDriverInfoProvider;
    this.markRateDialogShownProvider = markRateDialogShownProvider;
    this.logOutProvider = logOutProvider;
    this.apiLatestVersionMapperProvider = apiLatestVersionMapperProvider;
    this.apiDriverMapperProvider = apiDriverMapperProvider;
  }

  /**
   * The providers are read left to right in the constructor's parameter order, from pref through
   * apiDriverMapper. If any provider throws, the later ones are not read and no view model is
   * built.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(prefProvider.get(), checkForUpdateProvider.get(), ucSaveUserFeedbackProvider.get(), getCurrentDriverInfoUseCaseProvider.get(), getDriverInfoFromServerProvider.get(), saveCurrentDriverInfoProvider.get(), markRateDialogShownProvider.get(), logOutProvider.get(), apiLatestVersionMapperProvider.get(), apiDriverMapperProvider.get());
  }

  /**
   * Equivalent to the public constructor, so callers can obtain the factory through a static
   * method.
   */
  public static ProfileViewModel_Factory create(Provider<IDriverPreferences> prefProvider,
      Provider<CheckForUpdate> checkForUpdateProvider,
      Provider<UsecaseSaveUserFeedback> ucSaveUserFeedbackProvider,
      Provider<UsecaseGetCurrentDriverInfo> getCurrentDriverInfoUseCaseProvider,
      Provider<UsecaseGetDriverInfoFromServer> getDriverInfoFromServerProvider,
      Provider<UsecaseSaveDriverInfo> saveCurrentDriverInfoProvider,
      Provider<UsecaseMarkRateDialogShown> markRateDialogShownProvider,
      Provider<Logout> logOutProvider, Provider<ApiLatestVersionMapper> apiLatestVersionMapperProvider,
      Provider<ApiDriverMapper> apiDriverMapperProvider) {
    return new ProfileViewModel_Factory(prefProvider, checkForUpdateProvider, ucSaveUserFeedbackProvider, getCurrentDriverInfoUseCaseProvider, getDriverInfoFromServerProvider, saveCurrentDriverInfoProvider, markRateDialogShownProvider, logOutProvider, apiLatestVersionMapperProvider, apiDriverMapperProvider);
  }

  /**
   * The argument order must match ProfileViewModel's constructor exactly. Several parameters are
   * use-case types that are easy to swap when editing this list.
   */
  public static ProfileViewModel newInstance(IDriverPreferences pref, CheckForUpdate checkForUpdate,
      UsecaseSaveUserFeedback ucSaveUserFeedback,
      UsecaseGetCurrentDriverInfo getCurrentDriverInfoUseCase,
      UsecaseGetDriverInfoFromServer getDriverInfoFromServer,
      UsecaseSaveDriverInfo saveCurrentDriverInfo,
      UsecaseMarkRateDialogShown markRateDialogShown, Logout logOut,
      ApiLatestVersionMapper apiLatestVersionMapper, ApiDriverMapper apiDriverMapper) {
    // The constructed view model receives its dependencies as given, with no defaults for null
    // arguments.
    return new ProfileViewModel(pref, checkForUpdate, ucSaveUserFeedback, getCurrentDriverInfoUseCase, getDriverInfoFromServer, saveCurrentDriverInfo, markRateDialogShown, logOut, apiLatestVersionMapper, apiDriverMapper);
  }
}
