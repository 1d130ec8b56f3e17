/*
 * Declares the call that injects dependencies into an OrderSignFragment.
 */
package com.belleren.orderconfirmation.presenter.order_sign;

public interface OrderSignFragment_GeneratedInjector {
  void injectOrderSignFragment(OrderSignFragment orderSignFragment);
}
