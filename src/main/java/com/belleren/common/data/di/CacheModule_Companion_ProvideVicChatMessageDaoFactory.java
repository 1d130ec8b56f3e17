/*
 * Supplies the chat message DAO. Each get fetches the database from its provider and passes it to
 * CacheModule.Companion.provideVicChatMessageDao. Nothing is cached here, so two get calls share a
 * DAO only if the module or the database returns the same one.
 */
package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicChatMessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideVicChatMessageDaoFactory implements Factory<VicChatMessageDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicChatMessageDaoFactory(
      Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicChatMessageDao get() {
    return provideVicChatMessageDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideVicChatMessageDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicChatMessageDaoFactory(databaseProvider);
  }

  public static VicChatMessageDao provideVicChatMessageDao(VicDriverDatabase database) {
    // A null DAO from the module makes checkNotNullFromProvides throw at the point of injection.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicChatMessageDao(database));
  }
}
