/*
 * Component entry point declaring the call that injects a ForegroundOnlyLocationService.
 */
package com.belleren.logistics.location_detector;

public interface ForegroundOnlyLocationService_GeneratedInjector {
  void injectForegroundOnlyLocationService(ForegroundOnlyLocationService foregroundOnlyLocationService);
}
