package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicContactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives Dagger a VicContactDao. Each get call fetches the database from databaseProvider and
 * passes it to CacheModule.Companion.provideVicContactDao. A null result fails in
 * checkNotNullFromProvides instead of reaching the injection site.
 */
public final class CacheModule_Companion_ProvideVicContactDaoFactory implements Factory<VicContactDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicContactDaoFactory(Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicContactDao get() {
    return provideVicContactDao(databaseProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is shared between instances.
   */
  public static CacheModule_Companion_ProvideVicContactDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicContactDaoFactory(databaseProvider);
  }

  public static VicContactDao provideVicContactDao(VicDriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicContactDao(database));
  }
}
