/*
 * Fills MainActivity's four injected fields: the socket handler, the preferences, and the
 * UsecaseShareImageFile and UsecaseShareOtherFile use cases. injectMembers pulls one value from
 * each provider passed to create and passes it to the matching static method, which assigns the
 * field.
 */
package com.belleren.logistics;

import com.belleren.chatsocket.SocketHandler;
import com.belleren.common.data.preferences.VicDriverSharePreferences;
import com.belleren.common.domain.usecases.UsecaseShareImageFile;
import com.belleren.common.domain.usecases.UsecaseShareOtherFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SocketHandler> socketHandlerProvider;

  /**
   * This field is keyed on the concrete VicDriverSharePreferences type, unlike the
   * IDriverPreferences key used for DriverApp and LoginActivity. Dagger therefore resolves it
   * through a separate binding.
   */
  private final Provider<VicDriverSharePreferences> prefProvider;

  private final Provider<UsecaseShareImageFile> usecaseShareImageFileProvider;

  private final Provider<UsecaseShareOtherFile> usecaseShareOtherFileProvider;

  public MainActivity_MembersInjector(Provider<SocketHandler> socketHandlerProvider,
      Provider<VicDriverSharePreferences> prefProvider,
      Provider<UsecaseShareImageFile> usecaseShareImageFileProvider,
      Provider<UsecaseShareOtherFile> usecaseShareOtherFileProvider) {
    this.socketHandlerProvider = socketHandlerProvider;
    this.prefProvider = prefProvider;
    this.usecaseShareImageFileProvider = usecaseShareImageFileProvider;
    this.usecaseShareOtherFileProvider = usecaseShareOtherFileProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SocketHandler> socketHandlerProvider,
      Provider<VicDriverSharePreferences> prefProvider,
      Provider<UsecaseShareImageFile> usecaseShareImageFileProvider,
      Provider<UsecaseShareOtherFile> usecaseShareOtherFileProvider) {
    return new MainActivity_MembersInjector(socketHandlerProvider, prefProvider, usecaseShareImageFileProvider, usecaseShareOtherFileProvider);
  }

  /**
   * Runs the four assignments in field order, and a provider that throws stops the sequence with
   * the later fields still null. Each call asks the providers again, so injecting the same
   * instance twice replaces its fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectSocketHandler(instance, socketHandlerProvider.get());
    injectPref(instance, prefProvider.get());
    injectUsecaseShareImageFile(instance, usecaseShareImageFileProvider.get());
    injectUsecaseShareOtherFile(instance, usecaseShareOtherFileProvider.get());
  }

  /**
   * These direct writes mean none of MainActivity's injected fields may be private.
   */
  public static void injectSocketHandler(MainActivity instance, SocketHandler socketHandler) {
    instance.socketHandler = socketHandler;
  }

  public static void injectPref(MainActivity instance, VicDriverSharePreferences pref) {
    instance.pref = pref;
  }

  public static void injectUsecaseShareImageFile(MainActivity instance,
      UsecaseShareImageFile usecaseShareImageFile) {
    instance.usecaseShareImageFile = usecaseShareImageFile;
  }

  public static void injectUsecaseShareOtherFile(MainActivity instance,
      UsecaseShareOtherFile usecaseShareOtherFile) {
    instance.usecaseShareOtherFile = usecaseShareOtherFile;
  }
}
