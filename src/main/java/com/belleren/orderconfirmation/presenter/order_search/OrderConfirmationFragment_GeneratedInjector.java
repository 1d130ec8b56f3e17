/*
 * Declares the call that injects dependencies into an OrderConfirmationFragment.
 */
package com.belleren.orderconfirmation.presenter.order_search;

public interface OrderConfirmationFragment_GeneratedInjector {
  void injectOrderConfirmationFragment(OrderConfirmationFragment orderConfirmationFragment);
}
