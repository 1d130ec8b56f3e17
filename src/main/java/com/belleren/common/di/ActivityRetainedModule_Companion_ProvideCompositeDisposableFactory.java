/*
 * Hands Dagger the CompositeDisposable produced by ActivityRetainedModule.Companion. A single
 * stateless factory instance is shared via a lazily loaded holder. Each get() calls the module
 * method again, and checkNotNullFromProvides throws if that method returns null.
 */
package com.belleren.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ActivityRetainedModule_Companion_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable();
  }

  public static ActivityRetainedModule_Companion_ProvideCompositeDisposableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeDisposable provideCompositeDisposable() {
    return Preconditions.checkNotNullFromProvides(ActivityRetainedModule.Companion.provideCompositeDisposable());
  }

  /**
   * The JVM initialises INSTANCE only on the first create(), with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ActivityRetainedModule_Companion_ProvideCompositeDisposableFactory INSTANCE = new ActivityRetainedModule_Companion_ProvideCompositeDisposableFactory();
  }
}
