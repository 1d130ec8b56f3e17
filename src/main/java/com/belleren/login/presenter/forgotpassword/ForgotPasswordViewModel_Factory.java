/*
 * Builds ForgotPasswordViewModel instances for Dagger from two providers: the password-reset use
 * case and a CompositeDisposable. get() asks each provider for a value and passes both to
 * newInstance, which calls the view-model constructor in the same order. create() wraps the two
 * providers into a new factory. Callers that already hold both dependencies can use newInstance
 * directly.
 */
package com.belleren.login.presenter.forgotpassword;

import com.belleren.login.domain.usecases.UsecaseResetDriverPassword;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<UsecaseResetDriverPassword> resetPasswordUseCaseProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<UsecaseResetDriverPassword> resetPasswordUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Each provider is asked once per call, so every get() returns a new view model. Whether the
    // use case or disposable container is shared between view models depends on how each provider
    // is bound.
    return newInstance(resetPasswordUseCaseProvider.get(), compositeDisposableProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<UsecaseResetDriverPassword> resetPasswordUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ForgotPasswordViewModel_Factory(resetPasswordUseCaseProvider, compositeDisposableProvider);
  }

  // The argument order follows the ForgotPasswordViewModel constructor. A changed constructor
  // signature means updating this method, get(), create() and the fields together.
  public static ForgotPasswordViewModel newInstance(UsecaseResetDriverPassword resetPasswordUseCase,
      CompositeDisposable compositeDisposable) {
    return new ForgotPasswordViewModel(resetPasswordUseCase, compositeDisposable);
  }
}
