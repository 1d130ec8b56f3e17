/*
 * Supplies the Room database. Each get takes an Android Context from its provider and passes it to
 * CacheModule.Companion.provideDatabase. The factory holds no instance of its own, so sharing one
 * database depends on how the binding is scoped.
 */
package com.belleren.common.data.di;

import android.content.Context;

import com.belleren.common.data.cache.VicDriverDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideDatabaseFactory implements Factory<VicDriverDatabase> {
  private final Provider<Context> contextProvider;

  public CacheModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VicDriverDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static CacheModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new CacheModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static VicDriverDatabase provideDatabase(Context context) {
    // Throws if the module returns null, so the DAO factories that take a VicDriverDatabase never
    // receive a null database.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideDatabase(context));
  }
}
