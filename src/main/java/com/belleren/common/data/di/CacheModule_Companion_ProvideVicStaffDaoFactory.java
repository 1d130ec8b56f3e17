package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicStaffDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives Dagger a VicStaffDao. Each get call fetches the database from databaseProvider and hands
 * it to CacheModule.Companion.provideVicStaffDao. checkNotNullFromProvides throws if the module
 * returns null.
 */
public final class CacheModule_Companion_ProvideVicStaffDaoFactory implements Factory<VicStaffDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicStaffDaoFactory(Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicStaffDao get() {
    return provideVicStaffDao(databaseProvider.get());
  }

  /**
   * Returns a new factory on each call; it only keeps the provider.
   */
  public static CacheModule_Companion_ProvideVicStaffDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicStaffDaoFactory(databaseProvider);
  }

  public static VicStaffDao provideVicStaffDao(VicDriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicStaffDao(database));
  }
}
