/*
 * Builds AddChatMembersViewModel instances for Dagger. The factory holds two providers, and each
 * get() pulls a chat repository and a SavedStateHandle from them, then hands both to the view
 * model's constructor. create() only wraps the providers. newInstance() lets a caller that already
 * holds both values skip the providers.
 */
package com.belleren.chat.presenter.chat_members_add;

import androidx.lifecycle.SavedStateHandle;

import com.belleren.common.domain.repositories.VicChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddChatMembersViewModel_Factory implements Factory<AddChatMembersViewModel> {
  private final Provider<VicChatRepository> chatRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddChatMembersViewModel_Factory(
      Provider<VicChatRepository> chatRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddChatMembersViewModel get() {
    // Both providers are asked on every call, and newInstance always uses new, so each get()
    // constructs a separate view model.
    return newInstance(chatRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AddChatMembersViewModel_Factory create(
      Provider<VicChatRepository> chatRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddChatMembersViewModel_Factory(chatRepositoryProvider, savedStateHandleProvider);
  }

  public static AddChatMembersViewModel newInstance(VicChatRepository chatRepository,
      SavedStateHandle savedStateHandle) {
    return new AddChatMembersViewModel(chatRepository, savedStateHandle);
  }
}
