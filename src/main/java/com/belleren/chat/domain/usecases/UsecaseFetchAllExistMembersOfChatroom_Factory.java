/*
 * Builds UsecaseFetchAllExistMembersOfChatroom objects for Dagger from a repository provider and a
 * dispatchers provider. get resolves both providers on each call and passes them to newInstance.
 * create wraps the providers, and newInstance builds the object directly.
 */
package com.belleren.chat.domain.usecases;

import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseFetchAllExistMembersOfChatroom_Factory implements Factory<UsecaseFetchAllExistMembersOfChatroom> {
  private final Provider<VicChatRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseFetchAllExistMembersOfChatroom_Factory(
      Provider<VicChatRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseFetchAllExistMembersOfChatroom get() {
    // Each call resolves both providers again and returns a new use-case object, repository first
    // and dispatchers second.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseFetchAllExistMembersOfChatroom_Factory create(
      Provider<VicChatRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseFetchAllExistMembersOfChatroom_Factory(repositoryProvider, dispatchersProvider);
  }

  public static UsecaseFetchAllExistMembersOfChatroom newInstance(VicChatRepository repository,
      DispatchersProvider dispatchers) {
    // Passes both arguments to the constructor without checks.
    return new UsecaseFetchAllExistMembersOfChatroom(repository, dispatchers);
  }
}
