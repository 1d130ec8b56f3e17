/*
 * Builds OrderConfirmationViewModel objects from three stored providers: the receipt use case, the
 * dispatchers and the driver preferences. get() resolves all three on each call and hands them to
 * newInstance, which calls the view model constructor in that same order. create() and the
 * constructor only store providers, so this factory caches neither the view model nor any of its
 * dependencies.
 */
package com.belleren.orderconfirmation.presenter.order_search;

import com.belleren.common.data.preferences.IDriverPreferences;
import com.belleren.common.utils.DispatchersProvider;
import com.belleren.orderconfirmation.domain.usecases.UsecaseGetOrderReceipt;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderConfirmationViewModel_Factory implements Factory<OrderConfirmationViewModel> {
  // Despite its name, this supplies UsecaseGetOrderReceipt instances, which are passed first to
  // the view model.
  private final Provider<UsecaseGetOrderReceipt> fetchReceiptOfOrderForDriverProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<IDriverPreferences> prefProvider;

  public OrderConfirmationViewModel_Factory(
      Provider<UsecaseGetOrderReceipt> fetchReceiptOfOrderForDriverProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<IDriverPreferences> prefProvider) {
    this.fetchReceiptOfOrderForDriverProvider = fetchReceiptOfOrderForDriverProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public OrderConfirmationViewModel get() {
    return newInstance(fetchReceiptOfOrderForDriverProvider.get(), dispatchersProvider.get(), prefProvider.get());
  }

  public static OrderConfirmationViewModel_Factory create(
      Provider<UsecaseGetOrderReceipt> fetchReceiptOfOrderForDriverProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<IDriverPreferences> prefProvider) {
    return new OrderConfirmationViewModel_Factory(fetchReceiptOfOrderForDriverProvider, dispatchersProvider, prefProvider);
  }

  // Takes already resolved objects, not providers, despite the parameter names. The argument order
  // must match the view model constructor: receipt use case, then dispatchers, then preferences.
  public static OrderConfirmationViewModel newInstance(
      UsecaseGetOrderReceipt fetchReceiptOfOrderForDriverProvider,
      DispatchersProvider dispatchersProvider, IDriverPreferences prefProvider) {
    return new OrderConfirmationViewModel(fetchReceiptOfOrderForDriverProvider, dispatchersProvider, prefProvider);
  }
}
