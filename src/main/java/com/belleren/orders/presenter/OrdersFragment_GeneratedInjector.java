/*
 * Hilt_OrdersFragment.inject() casts its component to this type to inject the fragment.
 */
package com.belleren.orders.presenter;

public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
