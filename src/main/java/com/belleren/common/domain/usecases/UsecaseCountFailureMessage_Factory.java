/*
 * Creates UsecaseCountFailureMessage for Dagger from a VicChatMessageDao and a
 * DispatchersProvider. The factory holds only the two providers handed to create. Every get() asks
 * each provider for a value and constructs a new use case through newInstance.
 */
package com.belleren.common.domain.usecases;

import com.belleren.common.data.cache.daos.VicChatMessageDao;
import com.belleren.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsecaseCountFailureMessage_Factory implements Factory<UsecaseCountFailureMessage> {
  private final Provider<VicChatMessageDao> chatMessageDaoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UsecaseCountFailureMessage_Factory(Provider<VicChatMessageDao> chatMessageDaoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.chatMessageDaoProvider = chatMessageDaoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UsecaseCountFailureMessage get() {
    // Both providers are queried on each call, so whether the DAO is shared depends on how its
    // provider is bound.
    return newInstance(chatMessageDaoProvider.get(), dispatchersProvider.get());
  }

  public static UsecaseCountFailureMessage_Factory create(
      Provider<VicChatMessageDao> chatMessageDaoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UsecaseCountFailureMessage_Factory(chatMessageDaoProvider, dispatchersProvider);
  }

  public static UsecaseCountFailureMessage newInstance(VicChatMessageDao chatMessageDao,
      DispatchersProvider dispatchersProvider) {
    // Argument order matches the constructor: the DAO first, then the dispatchers.
    return new UsecaseCountFailureMessage(chatMessageDao, dispatchersProvider);
  }
}
