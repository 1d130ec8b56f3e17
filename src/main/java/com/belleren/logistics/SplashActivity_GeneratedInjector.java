/*
 * Declares the hook through which a SplashActivity receives its injected members.
 */
package com.belleren.logistics;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity activity);
}
