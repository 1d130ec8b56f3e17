/*
 * Fills DriverApp's four injected fields. create wraps the providers, and injectMembers takes one
 * value from each provider and hands it to a static method that assigns a single field. Those
 * static methods also let a caller set one field on its own.
 */
package com.belleren.logistics;

import androidx.hilt.work.HiltWorkerFactory;

import com.belleren.common.data.cache.daos.VicChatMessageDao;
import com.belleren.common.data.preferences.IDriverPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DriverApp_MembersInjector implements MembersInjector<DriverApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<IDriverPreferences> prefProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<VicChatMessageDao> chatMessageDaoProvider;

  public DriverApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<IDriverPreferences> prefProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<VicChatMessageDao> chatMessageDaoProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.prefProvider = prefProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatMessageDaoProvider = chatMessageDaoProvider;
  }

  public static MembersInjector<DriverApp> create(
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<IDriverPreferences> prefProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<VicChatMessageDao> chatMessageDaoProvider) {
    return new DriverApp_MembersInjector(workerFactoryProvider, prefProvider, okHttpClientProvider, chatMessageDaoProvider);
  }

  /**
   * Calls get() once per field, in declaration order. If a provider throws, the fields after it
   * stay null. Whether get() returns a shared or a fresh object depends on how the binding is
   * scoped, not on this class.
   */
  @Override
  public void injectMembers(DriverApp instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectChatMessageDao(instance, chatMessageDaoProvider.get());
  }

  /**
   * Writes the field directly, so DriverApp's workerFactory must not be private. The same holds
   * for the three fields below.
   */
  public static void injectWorkerFactory(DriverApp instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectPref(DriverApp instance, IDriverPreferences pref) {
    instance.pref = pref;
  }

  public static void injectOkHttpClient(DriverApp instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectChatMessageDao(DriverApp instance, VicChatMessageDao chatMessageDao) {
    instance.chatMessageDao = chatMessageDao;
  }
}
