/*
 * Dagger factory for GroupPickerViewModel. get() pulls a VicStaffRepository from the held provider
 * and passes it to newInstance(), which calls the constructor. create() only wraps the provider,
 * and newInstance() can be called directly with a repository already in hand.
 */
package com.belleren.chat.presenter.chatroom_picker;

import com.belleren.common.domain.repositories.VicStaffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupPickerViewModel_Factory implements Factory<GroupPickerViewModel> {
  private final Provider<VicStaffRepository> repositoryProvider;

  public GroupPickerViewModel_Factory(Provider<VicStaffRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupPickerViewModel get() {
    // The provider is asked on every call, and a new view model is constructed each time.
    return newInstance(repositoryProvider.get());
  }

  public static GroupPickerViewModel_Factory create(
      Provider<VicStaffRepository> repositoryProvider) {
    return new GroupPickerViewModel_Factory(repositoryProvider);
  }

  public static GroupPickerViewModel newInstance(VicStaffRepository repository) {
    return new GroupPickerViewModel(repository);
  }
}
