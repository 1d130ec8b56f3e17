/*
 * Supplies UsecaseSearchMessageOffline to Dagger through two javax.inject providers, one for the
 * chat repository and one for the dispatchers holder. get() asks both providers for a value at
 * each call and hands them to newInstance, which only calls the constructor; create() just wraps
 * the two providers in a new factory.
 */
package com.belleren.chat.domain.usecases;

import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsecaseSearchMessageOffline_Factory implements Factory<UsecaseSearchMessageOffline> {
  private final Provider<VicChatRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseSearchMessageOffline_Factory(Provider<VicChatRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseSearchMessageOffline get() {
    // Argument order must match the constructor: repository first, then dispatchers.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseSearchMessageOffline_Factory create(
      Provider<VicChatRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseSearchMessageOffline_Factory(repositoryProvider, dispatchersProvider);
  }

  public static UsecaseSearchMessageOffline newInstance(VicChatRepository repository,
      DispatchersProvider dispatchersProvider) {
    return new UsecaseSearchMessageOffline(repository, dispatchersProvider);
  }
}
