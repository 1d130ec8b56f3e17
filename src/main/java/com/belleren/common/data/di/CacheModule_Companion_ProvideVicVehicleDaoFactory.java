package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicVehicleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives Dagger a VicVehicleDao. Each get call resolves the database through databaseProvider and
 * passes it to CacheModule.Companion.provideVicVehicleDao. checkNotNullFromProvides throws if the
 * module returns null.
 */
public final class CacheModule_Companion_ProvideVicVehicleDaoFactory implements Factory<VicVehicleDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicVehicleDaoFactory(Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicVehicleDao get() {
    return provideVicVehicleDao(databaseProvider.get());
  }

  /**
   * Returns a new factory on each call; only the provider is stored.
   */
  public static CacheModule_Companion_ProvideVicVehicleDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicVehicleDaoFactory(databaseProvider);
  }

  public static VicVehicleDao provideVicVehicleDao(VicDriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicVehicleDao(database));
  }
}
