/*
 * Dagger factory for DriverGroupPickerViewModel. get() takes a VicDriverRepository from the held
 * provider and forwards it to newInstance(), which runs the constructor. create() just wraps the
 * provider, and newInstance() serves callers that already hold a repository.
 */
package com.belleren.chat.presenter.chatroom_picker_driver;

import com.belleren.common.domain.repositories.VicDriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverGroupPickerViewModel_Factory implements Factory<DriverGroupPickerViewModel> {
  private final Provider<VicDriverRepository> repositoryProvider;

  public DriverGroupPickerViewModel_Factory(Provider<VicDriverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DriverGroupPickerViewModel get() {
    // The provider is queried on every call, and a new view model is built each time.
    return newInstance(repositoryProvider.get());
  }

  public static DriverGroupPickerViewModel_Factory create(
      Provider<VicDriverRepository> repositoryProvider) {
    return new DriverGroupPickerViewModel_Factory(repositoryProvider);
  }

  public static DriverGroupPickerViewModel newInstance(VicDriverRepository repository) {
    return new DriverGroupPickerViewModel(repository);
  }
}
