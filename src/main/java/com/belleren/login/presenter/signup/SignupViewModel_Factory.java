/*
 * Builds SignupViewModel instances for Dagger from four providers: the signup use case, the
 * FetchAllVicSupporters use case, an ApiVicSupporterMapper and a CompositeDisposable. get() takes
 * one value from each provider and passes them to newInstance, which calls the SignupViewModel
 * constructor with them in that order. create() wraps the four providers into a new factory.
 */
package com.belleren.login.presenter.signup;

import com.belleren.common.data.api.model.mappers.ApiVicSupporterMapper;
import com.belleren.login.domain.usecases.FetchAllVicSupporters;
import com.belleren.login.domain.usecases.UsecaseSignup;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<UsecaseSignup> signupUseCaseProvider;

  private final Provider<FetchAllVicSupporters> fetchAllVicSupportersProvider;

  private final Provider<ApiVicSupporterMapper> vicSupporterMapperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SignupViewModel_Factory(Provider<UsecaseSignup> signupUseCaseProvider,
      Provider<FetchAllVicSupporters> fetchAllVicSupportersProvider,
      Provider<ApiVicSupporterMapper> vicSupporterMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.signupUseCaseProvider = signupUseCaseProvider;
    this.fetchAllVicSupportersProvider = fetchAllVicSupportersProvider;
    this.vicSupporterMapperProvider = vicSupporterMapperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SignupViewModel get() {
    // Each provider is asked exactly once per call, so every get() returns a new SignupViewModel.
    // Whether its dependencies are shared with other instances depends on how each provider is
    // bound.
    return newInstance(signupUseCaseProvider.get(), fetchAllVicSupportersProvider.get(), vicSupporterMapperProvider.get(), compositeDisposableProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<UsecaseSignup> signupUseCaseProvider,
      Provider<FetchAllVicSupporters> fetchAllVicSupportersProvider,
      Provider<ApiVicSupporterMapper> vicSupporterMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SignupViewModel_Factory(signupUseCaseProvider, fetchAllVicSupportersProvider, vicSupporterMapperProvider, compositeDisposableProvider);
  }

  // The argument order follows the SignupViewModel constructor. A change there must be mirrored
  // here, in get(), in create() and in the fields.
  public static SignupViewModel newInstance(UsecaseSignup signupUseCase,
      FetchAllVicSupporters fetchAllVicSupporters, ApiVicSupporterMapper vicSupporterMapper,
      CompositeDisposable compositeDisposable) {
    return new SignupViewModel(signupUseCase, fetchAllVicSupporters, vicSupporterMapper, compositeDisposable);
  }
}
