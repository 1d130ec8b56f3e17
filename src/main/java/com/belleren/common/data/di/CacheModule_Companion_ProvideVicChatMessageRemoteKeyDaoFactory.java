/*
 * Supplies the DAO for chat message remote keys. On every get it takes the database from its
 * provider and passes it to CacheModule.Companion.provideVicChatMessageRemoteKeyDao. This DAO and
 * the chat message DAO share one database only when their providers yield the same instance.
 */
package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicChatMessageRemoteKeyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideVicChatMessageRemoteKeyDaoFactory implements Factory<VicChatMessageRemoteKeyDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicChatMessageRemoteKeyDaoFactory(
      Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicChatMessageRemoteKeyDao get() {
    return provideVicChatMessageRemoteKeyDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideVicChatMessageRemoteKeyDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicChatMessageRemoteKeyDaoFactory(databaseProvider);
  }

  public static VicChatMessageRemoteKeyDao provideVicChatMessageRemoteKeyDao(
      VicDriverDatabase database) {
    // Throws when the module returns null, so paging code that uses these keys never receives a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicChatMessageRemoteKeyDao(database));
  }
}
