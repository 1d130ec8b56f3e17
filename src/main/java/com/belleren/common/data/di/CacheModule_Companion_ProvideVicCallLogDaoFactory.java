/*
 * Supplies the call log DAO by resolving the database from its provider on each get and handing it
 * to CacheModule.Companion.provideVicCallLogDao. Because the DAO comes from the database it is
 * given, a new database instance means a DAO bound to that instance.
 */
package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicCachedCallLogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideVicCallLogDaoFactory implements Factory<VicCachedCallLogDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicCallLogDaoFactory(
      Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicCachedCallLogDao get() {
    return provideVicCallLogDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideVicCallLogDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicCallLogDaoFactory(databaseProvider);
  }

  public static VicCachedCallLogDao provideVicCallLogDao(VicDriverDatabase database) {
    // Throws if the module returns null. The static form also serves callers that already hold a
    // database.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicCallLogDao(database));
  }
}
