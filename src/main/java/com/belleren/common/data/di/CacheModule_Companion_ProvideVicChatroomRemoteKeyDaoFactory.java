/*
 * Gives Dagger a VicChatRoomRemoteKeyDao. Each get call takes a VicDriverDatabase from the
 * injected provider and passes it to CacheModule.Companion.provideVicChatroomRemoteKeyDao. This
 * class caches nothing, so whether the same DAO comes back depends on the provider and the module.
 * A null from the module throws in checkNotNullFromProvides.
 */
package com.belleren.common.data.di;

import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicChatRoomRemoteKeyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvideVicChatroomRemoteKeyDaoFactory implements Factory<VicChatRoomRemoteKeyDao> {
  private final Provider<VicDriverDatabase> databaseProvider;

  public CacheModule_Companion_ProvideVicChatroomRemoteKeyDaoFactory(Provider<VicDriverDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VicChatRoomRemoteKeyDao get() {
    return provideVicChatroomRemoteKeyDao(databaseProvider.get());
  }

  public static CacheModule_Companion_ProvideVicChatroomRemoteKeyDaoFactory create(
      Provider<VicDriverDatabase> databaseProvider) {
    return new CacheModule_Companion_ProvideVicChatroomRemoteKeyDaoFactory(databaseProvider);
  }

  /**
   * Static entry point that builds the DAO straight from a database, without the factory object or
   * a provider.
   */
  public static VicChatRoomRemoteKeyDao provideVicChatroomRemoteKeyDao(VicDriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideVicChatroomRemoteKeyDao(database));
  }
}
