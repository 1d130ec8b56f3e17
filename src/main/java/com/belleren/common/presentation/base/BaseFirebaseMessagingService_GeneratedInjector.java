/*
 * Declares the single call that fills a BaseFirebaseMessagingService's injected fields.
 */
package com.belleren.common.presentation.base;

public interface BaseFirebaseMessagingService_GeneratedInjector {
  void injectBaseFirebaseMessagingService(BaseFirebaseMessagingService baseFirebaseMessagingService);
}
