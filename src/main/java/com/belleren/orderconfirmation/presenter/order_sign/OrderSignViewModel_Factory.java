/*
 * Builds OrderSignViewModel objects from a provider of UsecaseConfirmOrder and a provider of
 * DispatchersProvider. get() resolves both providers on each call and forwards them to
 * newInstance, which invokes the view model constructor with the use case first and the
 * dispatchers second. create() and the constructor store the providers only, so nothing is cached
 * in this factory.
 */
package com.belleren.orderconfirmation.presenter.order_sign;

import com.belleren.common.utils.DispatchersProvider;
import com.belleren.orderconfirmation.domain.usecases.UsecaseConfirmOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderSignViewModel_Factory implements Factory<OrderSignViewModel> {
  private final Provider<UsecaseConfirmOrder> usecaseConfirmOrderProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public OrderSignViewModel_Factory(Provider<UsecaseConfirmOrder> usecaseConfirmOrderProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.usecaseConfirmOrderProvider = usecaseConfirmOrderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OrderSignViewModel get() {
    return newInstance(usecaseConfirmOrderProvider.get(), dispatchersProvider.get());
  }

  public static OrderSignViewModel_Factory create(
      Provider<UsecaseConfirmOrder> usecaseConfirmOrderProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new OrderSignViewModel_Factory(usecaseConfirmOrderProvider, dispatchersProvider);
  }

  // The first parameter is an already resolved use case, despite its Provider suffix.
  public static OrderSignViewModel newInstance(UsecaseConfirmOrder usecaseConfirmOrderProvider,
      DispatchersProvider dispatchersProvider) {
    return new OrderSignViewModel(usecaseConfirmOrderProvider, dispatchersProvider);
  }
}
