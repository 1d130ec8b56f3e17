/*
 * Builds ChatHistoriesViewModel instances from a VicDriverRepository and a SavedStateHandle. The
 * constructor or create keeps the two providers. get() pulls one value from each, repository first
 * and then handle, and passes them to newInstance. newInstance is the single place that calls the
 * view model constructor.
 */
package com.belleren.driverchat.presenter.chat_histories;

import androidx.lifecycle.SavedStateHandle;

import com.belleren.common.domain.repositories.VicDriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatHistoriesViewModel_Factory implements Factory<ChatHistoriesViewModel> {
  private final Provider<VicDriverRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatHistoriesViewModel_Factory(Provider<VicDriverRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChatHistoriesViewModel get() {
    // Both providers are queried on every get(), and newInstance always calls the constructor, so
    // each call yields a distinct view model.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChatHistoriesViewModel_Factory create(
      Provider<VicDriverRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatHistoriesViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  // Static, so code that already holds a repository and a handle can build the view model without
  // going through any provider.
  public static ChatHistoriesViewModel newInstance(VicDriverRepository repository,
      SavedStateHandle savedStateHandle) {
    return new ChatHistoriesViewModel(repository, savedStateHandle);
  }
}
