/*
 * Supplies the chat room DAO. Each get resolves the database from its provider and passes it to
 * CacheModule.Companion.provideVicChatroomDao. The result depends only on the database instance
 * received.
 */
package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicChatRoomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideVicChatroomDaoFactory implements Factory<VicChatRoomDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicChatroomDaoFactory(
      Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicChatRoomDao get() {
    return provideVicChatroomDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideVicChatroomDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicChatroomDaoFactory(databaseProvider);
  }

  public static VicChatRoomDao provideVicChatroomDao(VicDriverDatabase database) {
    // checkNotNullFromProvides rejects a null module result, which also covers callers that use
    // this static method directly.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicChatroomDao(database));
  }
}
