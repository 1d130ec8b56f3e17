/*
 * Component entry point that Hilt_VicDriverFirebaseMessagingService.inject() calls once, from
 * onCreate, to inject the service.
 */
package com.belleren.logistics.fcm;

public interface VicDriverFirebaseMessagingService_GeneratedInjector {
  void injectVicDriverFirebaseMessagingService(
      VicDriverFirebaseMessagingService vicDriverFirebaseMessagingService);
}
