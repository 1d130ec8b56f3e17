package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives Dagger a VicCachedUnreadMessageCountByGroupDao. Each get call fetches the database from
 * databaseProvider and asks CacheModule.Companion.provideVicUnreadMessageCountByGroupDao for the
 * DAO. The factory caches nothing itself. checkNotNullFromProvides throws if the module returns
 * null.
 */
public final class CacheModule_Companion_ProvideVicUnreadMessageCountByGroupDaoFactory implements Factory<VicCachedUnreadMessageCountByGroupDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicUnreadMessageCountByGroupDaoFactory(Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicCachedUnreadMessageCountByGroupDao get() {
    return provideVicUnreadMessageCountByGroupDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideVicUnreadMessageCountByGroupDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicUnreadMessageCountByGroupDaoFactory(databaseProvider);
  }

  /**
   * Static form of get, for callers that already hold the database.
   */
  public static VicCachedUnreadMessageCountByGroupDao provideVicUnreadMessageCountByGroupDao(VicDriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicUnreadMessageCountByGroupDao(database));
  }
}
