package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicCityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives Dagger a VicCityDao. Each get call fetches the database from databaseProvider and asks
 * CacheModule.Companion.provideVicCityDao for the DAO. checkNotNullFromProvides throws if the
 * module returns null.
 */
public final class CacheModule_Companion_ProvideVicCityDaoFactory implements Factory<VicCityDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicCityDaoFactory(Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicCityDao get() {
    return provideVicCityDao(databaseProvider.get());
  }

  /**
   * Returns a new factory on each call; only the provider is stored.
   */
  public static CacheModule_Companion_ProvideVicCityDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicCityDaoFactory(databaseProvider);
  }

  public static VicCityDao provideVicCityDao(VicDriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicCityDao(database));
  }
}
