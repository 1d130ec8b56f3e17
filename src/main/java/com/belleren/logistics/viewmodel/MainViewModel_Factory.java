/*
 * Builds MainViewModel instances for Dagger by holding one Provider per dependency and, on each
 * get(), asking every provider for a value and passing the fourteen results in a fixed order to
 * the MainViewModel constructor through newInstance. The static create method wires the providers
 * into a new factory, and newInstance serves callers that already hold the dependencies
 * themselves. The providers are the only state the factory keeps between calls, so whether two
 * view models share a use case or the DAO depends on how each provider is scoped.
 */
package com.belleren.logistics.viewmodel;

import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao;
import com.belleren.common.domain.usecases.UsecaseAskIfShouldShowRateDialog;
import com.belleren.common.domain.usecases.UsecaseCountFailureMessage;
import com.belleren.common.domain.usecases.UsecaseFetchUnreadMessageCountByGroup;
import com.belleren.common.domain.usecases.UsecaseGetDriverInfoFromServer;
import com.belleren.common.domain.usecases.UsecaseIgnoreRateDialog;
import com.belleren.common.domain.usecases.UsecaseMarkRateDialogShown;
import com.belleren.common.domain.usecases.UsecaseSaveDriverInfo;
import com.belleren.common.domain.usecases.UsecaseSaveUserFeedback;
import com.belleren.common.domain.usecases.UsecaseSyncFCMTokenToServer;
import com.belleren.common.domain.usecases.UsecaseSyncFailureNonTextMessages;
import com.belleren.common.domain.usecases.UsecaseSyncFailureTextMessage;
import com.belleren.driverchat.domain.usecases.CheckLatestVersion;
import com.belleren.logistics.usecases.UsecaseGetRunningText;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract without caching anything, so each call to get() constructs
 * a distinct MainViewModel.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Every Provider field is final and assigned once in the constructor, and none is dereferenced
   * until get() runs, so a provider only has to be ready by the time a view model is requested.
   */
  private final Provider<UsecaseSyncFCMTokenToServer> getAndUpdateFCMTokenProvider;

  private final Provider<UsecaseCountFailureMessage> countFailureMessageProvider;

  private final Provider<UsecaseSyncFailureTextMessage> syncFailureTextMessagesProvider;

  private final Provider<UsecaseSyncFailureNonTextMessages> syncFailureNonTextMessagesProvider;

  private final Provider<UsecaseGetRunningText> getMarqueeTextProvider;

  private final Provider<CheckLatestVersion> checkLatestVersionProvider;

  private final Provider<UsecaseSaveUserFeedback> saveUserFeedbackProvider;

  private final Provider<UsecaseAskIfShouldShowRateDialog> askIfShouldShowRateAppDialogProvider;

  private final Provider<UsecaseIgnoreRateDialog> ignoreRateDialogProvider;

  private final Provider<UsecaseMarkRateDialogShown> markRateAppDialogShownProvider;

  private final Provider<UsecaseFetchUnreadMessageCountByGroup> fetchUnreadMessageCountByGroupProvider;

  private final Provider<UsecaseGetDriverInfoFromServer> getCurrentDriverInfoFromServerProvider;

  private final Provider<UsecaseSaveDriverInfo> saveCurrentDriverInfoProvider;

  private final Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider;

  /**
   * Stores the fourteen providers without calling any of them; the order of parameters here is the
   * same positional order that create() passes and that get() later forwards to newInstance.
   */
  public MainViewModel_Factory(
      Provider<UsecaseSyncFCMTokenToServer> getAndUpdateFCMTokenProvider,
      Provider<UsecaseCountFailureMessage> countFailureMessageProvider,
      Provider<UsecaseSyncFailureTextMessage> syncFailureTextMessagesProvider,
      Provider<UsecaseSyncFailureNonTextMessages> syncFailureNonTextMessagesProvider,
      Provider<UsecaseGetRunningText> getMarqueeTextProvider,
      Provider<CheckLatestVersion> checkLatestVersionProvider,
      Provider<UsecaseSaveUserFeedback> saveUserFeedbackProvider,
      Provider<UsecaseAskIfShouldShowRateDialog> askIfShouldShowRateAppDialogProvider,
      Provider<UsecaseIgnoreRateDialog> ignoreRateDialogProvider,
      Provider<UsecaseMarkRateDialogShown> markRateAppDialogShownProvider,
      Provider<UsecaseFetchUnreadMessageCountByGroup> fetchUnreadMessageCountByGroupProvider,
      Provider<UsecaseGetDriverInfoFromServer> getCurrentDriverInfoFromServerProvider,
      Provider<UsecaseSaveDriverInfo> saveCurrentDriverInfoProvider,
      Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider) {
    this.getAndUpdateFCMTokenProvider = getAndUpdateFCMTokenProvider;
    this.countFailureMessageProvider = countFailureMessageProvider;
    this.syncFailureTextMessagesProvider = syncFailureTextMessagesProvider;
    this.syncFailureNonTextMessagesProvider = syncFailureNonTextMessagesProvider;
    this.getMarqueeTextProvider = getMarqueeTextProvider;
    this.checkLatestVersionProvider = checkLatestVersionProvider;
    this.saveUserFeedbackProvider = saveUserFeedbackProvider;
    this.askIfShouldShowRateAppDialogProvider = askIfShouldShowRateAppDialogProvider;
    this.ignoreRateDialogProvider = ignoreRateDialogProvider;
    this.markRateAppDialogShownProvider = markRateAppDialogShownProvider;
    this.fetchUnreadMessageCountByGroupProvider = fetchUnreadMessageCountByGroupProvider;
    this.getCurrentDriverInfoFromServerProvider = getCurrentDriverInfoFromServerProvider;
    this.saveCurrentDriverInfoProvider = saveCurrentDriverInfoProvider;
    this.unreadMessageCountByGroupDaoProvider = unreadMessageCountByGroupDaoProvider;
  }

  /**
   * Resolves every dependency anew on each call rather than reusing values from an earlier call.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called once each in
    // declaration order; if any provider throws, no view model is built and the exception reaches
    // the caller.
    return newInstance(getAndUpdateFCMTokenProvider.get(), countFailureMessageProvider.get(), syncFailureTextMessagesProvider.get(), syncFailureNonTextMessagesProvider.get(), getMarqueeTextProvider.get(), checkLatestVersionProvider.get(), saveUserFeedbackProvider.get(), askIfShouldShowRateAppDialogProvider.get(), ignoreRateDialogProvider.get(), markRateAppDialogShownProvider.get(), fetchUnreadMessageCountByGroupProvider.get(), getCurrentDriverInfoFromServerProvider.get(), saveCurrentDriverInfoProvider.get(), unreadMessageCountByGroupDaoProvider.get());
  }

  /**
   * Static entry point used to build the factory from providers; it performs no checks, so a null
   * provider surfaces as a NullPointerException only when get() dereferences it.
   */
  public static MainViewModel_Factory create(
      Provider<UsecaseSyncFCMTokenToServer> getAndUpdateFCMTokenProvider,
      Provider<UsecaseCountFailureMessage> countFailureMessageProvider,
      Provider<UsecaseSyncFailureTextMessage> syncFailureTextMessagesProvider,
      Provider<UsecaseSyncFailureNonTextMessages> syncFailureNonTextMessagesProvider,
      Provider<UsecaseGetRunningText> getMarqueeTextProvider,
      Provider<CheckLatestVersion> checkLatestVersionProvider,
      Provider<UsecaseSaveUserFeedback> saveUserFeedbackProvider,
      Provider<UsecaseAskIfShouldShowRateDialog> askIfShouldShowRateAppDialogProvider,
      Provider<UsecaseIgnoreRateDialog> ignoreRateDialogProvider,
      Provider<UsecaseMarkRateDialogShown> markRateAppDialogShownProvider,
      Provider<UsecaseFetchUnreadMessageCountByGroup> fetchUnreadMessageCountByGroupProvider,
      Provider<UsecaseGetDriverInfoFromServer> getCurrentDriverInfoFromServerProvider,
      Provider<UsecaseSaveDriverInfo> saveCurrentDriverInfoProvider,
      Provider<VicCachedUnreadMessageCountByGroupDao> unreadMessageCountByGroupDaoProvider) {
    return new MainViewModel_Factory(getAndUpdateFCMTokenProvider, countFailureMessageProvider, syncFailureTextMessagesProvider, syncFailureNonTextMessagesProvider, getMarqueeTextProvider, checkLatestVersionProvider, saveUserFeedbackProvider, askIfShouldShowRateAppDialogProvider, ignoreRateDialogProvider, markRateAppDialogShownProvider, fetchUnreadMessageCountByGroupProvider, getCurrentDriverInfoFromServerProvider, saveCurrentDriverInfoProvider, unreadMessageCountByGroupDaoProvider);
  }

  /**
   * Performs the actual construction with already resolved dependencies, bypassing the providers,
   * so get() and any direct caller build the view model the same way.
   */
  public static MainViewModel newInstance(UsecaseSyncFCMTokenToServer getAndUpdateFCMToken,
      UsecaseCountFailureMessage countFailureMessage,
      UsecaseSyncFailureTextMessage syncFailureTextMessages,
      UsecaseSyncFailureNonTextMessages syncFailureNonTextMessages,
      UsecaseGetRunningText getMarqueeText, CheckLatestVersion checkLatestVersion,
      UsecaseSaveUserFeedback saveUserFeedback,
      UsecaseAskIfShouldShowRateDialog askIfShouldShowRateAppDialog,
      UsecaseIgnoreRateDialog ignoreRateDialog, UsecaseMarkRateDialogShown markRateAppDialogShown,
      UsecaseFetchUnreadMessageCountByGroup fetchUnreadMessageCountByGroup,
      UsecaseGetDriverInfoFromServer getCurrentDriverInfoFromServer,
      UsecaseSaveDriverInfo saveCurrentDriverInfo,
      VicCachedUnreadMessageCountByGroupDao unreadMessageCountByGroupDao) {
    return new MainViewModel(getAndUpdateFCMToken, countFailureMessage, syncFailureTextMessages, syncFailureNonTextMessages, getMarqueeText, checkLatestVersion, saveUserFeedback, askIfShouldShowRateAppDialog, ignoreRateDialog, markRateAppDialogShown, fetchUnreadMessageCountByGroup, getCurrentDriverInfoFromServer, saveCurrentDriverInfo, unreadMessageCountByGroupDao);
  }
}
