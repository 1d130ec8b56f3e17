/*
 * Any component that implements this interface gains injectMainActivity, as ActivityC does.
 */
package com.belleren.logistics;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
