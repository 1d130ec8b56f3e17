/*
 * Creates UpdateLocationWorker by combining two runtime arguments, the application Context and
 * WorkerParameters, with an API client and driver preferences taken from injected providers. get()
 * resolves both providers on every call, so each worker receives whatever instances those
 * providers' scopes yield, while newInstance performs the construction itself.
 */
package com.belleren.logistics.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.preferences.IDriverPreferences;

import javax.inject.Provider;

public final class UpdateLocationWorker_Factory {
  private final Provider<VicDriverApi> apiProvider;

  private final Provider<IDriverPreferences> prefProvider;

  public UpdateLocationWorker_Factory(Provider<VicDriverApi> apiProvider,
      Provider<IDriverPreferences> prefProvider) {
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Runtime arguments come first and injected ones last, matching the worker constructor's
   * parameter order.
   */
  public UpdateLocationWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, apiProvider.get(), prefProvider.get());
  }

  public static UpdateLocationWorker_Factory create(Provider<VicDriverApi> apiProvider,
      Provider<IDriverPreferences> prefProvider) {
    return new UpdateLocationWorker_Factory(apiProvider, prefProvider);
  }

  public static UpdateLocationWorker newInstance(Context appContext, WorkerParameters params,
      VicDriverApi api, IDriverPreferences pref) {
    return new UpdateLocationWorker(appContext, params, api, pref);
  }
}
