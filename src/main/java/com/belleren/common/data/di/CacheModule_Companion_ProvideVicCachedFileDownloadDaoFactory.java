/*
 * Supplies the cached file download DAO. On each get it pulls a VicDriverDatabase from its
 * provider and passes it to CacheModule.Companion.provideVicCachedFileDownloadDao, which returns
 * the DAO for that database. The DAO therefore works against whichever database instance the
 * provider yields.
 */
package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicCachedFileDownloadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideVicCachedFileDownloadDaoFactory implements Factory<VicCachedFileDownloadDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicCachedFileDownloadDaoFactory(
      Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicCachedFileDownloadDao get() {
    return provideVicCachedFileDownloadDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideVicCachedFileDownloadDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicCachedFileDownloadDaoFactory(databaseProvider);
  }

  public static VicCachedFileDownloadDao provideVicCachedFileDownloadDao(
      VicDriverDatabase database) {
    // The null check means a database that gives no DAO makes injection fail right away instead of
    // leaving a null field.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicCachedFileDownloadDao(database));
  }
}
