/*
 * Any component that implements this interface gains injectLoginActivity, as ActivityC does.
 */
package com.belleren.logistics;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
