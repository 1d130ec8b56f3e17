package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives Dagger a VicOrderDao. Each get call resolves the database through databaseProvider and
 * asks CacheModule.Companion.provideVicOrderDao for the DAO. A null DAO throws in
 * checkNotNullFromProvides.
 */
public final class CacheModule_Companion_ProvideVicOrderDaoFactory implements Factory<VicOrderDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicOrderDaoFactory(Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicOrderDao get() {
    return provideVicOrderDao(databaseProvider.get());
  }

  /**
   * Returns a new factory on each call; it only keeps the provider.
   */
  public static CacheModule_Companion_ProvideVicOrderDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicOrderDaoFactory(databaseProvider);
  }

  public static VicOrderDao provideVicOrderDao(VicDriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicOrderDao(database));
  }
}
