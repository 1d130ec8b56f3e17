package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicDriverAsChatMembersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives Dagger a VicDriverAsChatMembersDao. Each get call fetches the database from
 * databaseProvider and asks CacheModule.Companion.provideVicDriverAsChatMemberDao for the DAO.
 * checkNotNullFromProvides throws if the module returns null, so consumers never get a null DAO.
 */
public final class CacheModule_Companion_ProvideVicDriverAsChatMemberDaoFactory implements Factory<VicDriverAsChatMembersDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicDriverAsChatMemberDaoFactory(Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicDriverAsChatMembersDao get() {
    return provideVicDriverAsChatMemberDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideVicDriverAsChatMemberDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicDriverAsChatMemberDaoFactory(databaseProvider);
  }

  /**
   * Static form of get, for use by callers that already hold a VicDriverDatabase.
   */
  public static VicDriverAsChatMembersDao provideVicDriverAsChatMemberDao(VicDriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicDriverAsChatMemberDao(database));
  }
}
