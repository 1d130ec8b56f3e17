package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicDriverDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives Dagger a VicDriverDao. Each get call takes a database from databaseProvider and asks
 * CacheModule.Companion.provideVicDriverDao for the DAO. checkNotNullFromProvides throws if that
 * call returns null.
 */
public final class CacheModule_Companion_ProvideVicDriverDaoFactory implements Factory<VicDriverDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicDriverDaoFactory(Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicDriverDao get() {
    return provideVicDriverDao(databaseProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider is the only state it keeps.
   */
  public static CacheModule_Companion_ProvideVicDriverDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicDriverDaoFactory(databaseProvider);
  }

  public static VicDriverDao provideVicDriverDao(VicDriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicDriverDao(database));
  }
}
