/*
 * Builds UsecaseGetActionsForMessage objects for Dagger from a UI message-actions mapper provider
 * and a dispatchers provider. No repository is involved. get resolves both providers on each call
 * and passes them to newInstance. create wraps the providers, and newInstance builds the object
 * directly.
 */
package com.belleren.chat.domain.usecases;

import com.belleren.common.presentation.model.mappers.UiMessageActionsMapper;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseGetActionsForMessage_Factory implements Factory<UsecaseGetActionsForMessage> {
  private final Provider<UiMessageActionsMapper> actionsMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseGetActionsForMessage_Factory(Provider<UiMessageActionsMapper> actionsMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.actionsMapperProvider = actionsMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseGetActionsForMessage get() {
    // Resolves the mapper first and the dispatchers second, matching the constructor, and returns
    // a new object each time.
    return newInstance(actionsMapperProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseGetActionsForMessage_Factory create(
      Provider<UiMessageActionsMapper> actionsMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseGetActionsForMessage_Factory(actionsMapperProvider, dispatchersProvider);
  }

  public static UsecaseGetActionsForMessage newInstance(UiMessageActionsMapper actionsMapper,
      DispatchersProvider dispatchers) {
    // Passes both arguments to the constructor without checks.
    return new UsecaseGetActionsForMessage(actionsMapper, dispatchers);
  }
}
