/*
 * Declares the one injection method that takes a DriverApp instance.
 */
package com.belleren.logistics;

public interface DriverApp_GeneratedInjector {
  void injectDriverApp(DriverApp driverApp);
}
