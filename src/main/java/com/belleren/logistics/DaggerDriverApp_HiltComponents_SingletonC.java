/*
 * Builds and holds the app's object graph as nested components: a singleton root, a level retained
 * across activity recreation, then activity, fragment, view, view-model and service levels. Each
 * level is created from its parent through a small builder that checks its required inputs. The
 * root lazily builds shared objects on first request and caches them: the two network clients and
 * APIs, the database, both preference stores, the socket handler and Moshi. The three repositories
 * are cached per retained component, while most use cases and mappers are built fresh on each
 * request. Objects reach activities, fragments, services and the application through
 * members-injector calls, and view models come on demand from a map keyed by class name.
 */
package com.belleren.logistics;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import com.belleren.chat.domain.usecases.UsecaseAddMemberToChatroom;
import com.belleren.chat.domain.usecases.UsecaseDeleteMyMessage;
import com.belleren.chat.domain.usecases.UsecaseFetchAllExistMembersOfChatroom;
import com.belleren.chat.domain.usecases.UsecaseFetchPinnedMessages;
import com.belleren.chat.domain.usecases.UsecaseGetActionsForMessage;
import com.belleren.chat.domain.usecases.UsecaseMarkLastMessageSeen;
import com.belleren.chat.domain.usecases.UsecasePinMessage;
import com.belleren.chat.domain.usecases.UsecaseReactMessage;
import com.belleren.chat.domain.usecases.UsecaseRemoveMemberFromChatroom;
import com.belleren.chat.domain.usecases.UsecaseSearchMessageOffline;
import com.belleren.chat.domain.usecases.UsecaseUnpinMessage;
import com.belleren.chat.presenter.chat_detail.ChatroomDetailFragment;
import com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel;
import com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.chat.presenter.chat_members.ChatMembersDetailFragment;
import com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel;
import com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.chat.presenter.chat_members_add.AddChatMembersFragment;
import com.belleren.chat.presenter.chat_members_add.AddChatMembersViewModel;
import com.belleren.chat.presenter.chat_members_add.AddChatMembersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.chat.presenter.chatroom_picker.GroupPickerViewModel;
import com.belleren.chat.presenter.chatroom_picker.GroupPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.chat.presenter.chatroom_picker.SingleChatGroupPickerFragment;
import com.belleren.chat.presenter.chatroom_picker.SingleChatGroupPickerFragment_MembersInjector;
import com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerFragment;
import com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerFragment_MembersInjector;
import com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerViewModel;
import com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.chatsocket.SocketHandler;
import com.belleren.common.data.VicChatRepositoryImpl;
import com.belleren.common.data.VicDriverRepositoryImpl;
import com.belleren.common.data.VicStaffRepositoryImpl;
import com.belleren.common.data.api.ConnectionManager;
import com.belleren.common.data.api.VicDriverApi;
import com.belleren.common.data.api.VicStaffApi;
import com.belleren.common.data.api.interceptors.DriverAuthenticationInterceptor;
import com.belleren.common.data.api.interceptors.LoggingInterceptor;
import com.belleren.common.data.api.interceptors.NetworkStatusInterceptor;
import com.belleren.common.data.api.interceptors.StaffAuthenticationInterceptor;
import com.belleren.common.data.api.model.mappers.ApiChatroomMapper;
import com.belleren.common.data.api.model.mappers.ApiChatroomMemberMapper;
import com.belleren.common.data.api.model.mappers.ApiCommonMessageMapper;
import com.belleren.common.data.api.model.mappers.ApiDriverMapper;
import com.belleren.common.data.api.model.mappers.ApiLatestVersionMapper;
import com.belleren.common.data.api.model.mappers.ApiMessageReactionMapper;
import com.belleren.common.data.api.model.mappers.ApiNotificationNewOwnerMapper;
import com.belleren.common.data.api.model.mappers.ApiNotificationNewTransportMapper;
import com.belleren.common.data.api.model.mappers.ApiOutdateAppMapper;
import com.belleren.common.data.api.model.mappers.ApiStaffMapper;
import com.belleren.common.data.api.model.mappers.ApiUnreadMessageCountByGroupMapper;
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageMapper;
import com.belleren.common.data.api.model.mappers.ApiVicChatMessageWithoutReplyMapper;
import com.belleren.common.data.api.model.mappers.ApiVicChatroomMemberMapper;
import com.belleren.common.data.api.model.mappers.ApiVicCityMapper;
import com.belleren.common.data.api.model.mappers.ApiVicContactMapper;
import com.belleren.common.data.api.model.mappers.ApiVicDriverAsChatMemberMapper;
import com.belleren.common.data.api.model.mappers.ApiVicInstantOrderMapper;
import com.belleren.common.data.api.model.mappers.ApiVicReceiptOfOrderForDriverMapper;
import com.belleren.common.data.api.model.mappers.ApiVicSupporterMapper;
import com.belleren.common.data.api.model.mappers.ApiVicVehicleMapper;
import com.belleren.common.data.cache.RoomCache;
import com.belleren.common.data.cache.VicDriverDatabase;
import com.belleren.common.data.cache.daos.VicCachedFileDownloadDao;
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao;
import com.belleren.common.data.cache.daos.VicChatMessageDao;
import com.belleren.common.data.cache.daos.VicChatRoomDao;
import com.belleren.common.data.cache.daos.VicChatRoomRemoteKeyDao;
import com.belleren.common.data.cache.daos.VicCityDao;
import com.belleren.common.data.cache.daos.VicContactDao;
import com.belleren.common.data.cache.daos.VicDriverAsChatMembersDao;
import com.belleren.common.data.cache.daos.VicDriverDao;
import com.belleren.common.data.cache.daos.VicOrderDao;
import com.belleren.common.data.cache.daos.VicStaffDao;
import com.belleren.common.data.cache.daos.VicVehicleDao;
import com.belleren.common.data.di.ApiModule;
import com.belleren.common.data.di.ApiModule_ProvideDriverAppApiFactory;
import com.belleren.common.data.di.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.belleren.common.data.di.ApiModule_ProvideMoshiFactory;
import com.belleren.common.data.di.ApiModule_ProvideOkHttpClientForDriverAppFactory;
import com.belleren.common.data.di.ApiModule_ProvideOkHttpClientForStaffAppFactory;
import com.belleren.common.data.di.ApiModule_ProvideRetrofitForDriverAppFactory;
import com.belleren.common.data.di.ApiModule_ProvideRetrofitForStaffAppFactory;
import com.belleren.common.data.di.ApiModule_ProvideStaffAppApiFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideDatabaseFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicCachedFileDownloadDaoFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicChatMessageDaoFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicChatroomDaoFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicChatroomRemoteKeyDaoFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicCityDaoFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicContactDaoFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicDriverAsChatMemberDaoFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicDriverDaoFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicOrderDaoFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicStaffDaoFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicUnreadMessageCountByGroupDaoFactory;
import com.belleren.common.data.di.CacheModule_Companion_ProvideVicVehicleDaoFactory;
import com.belleren.common.data.preferences.IDriverPreferences;
import com.belleren.common.data.preferences.IStaffPreferences;
import com.belleren.common.data.preferences.VicDriverSharePreferences;
import com.belleren.common.data.preferences.VicStaffSharePreferences;
import com.belleren.common.di.ActivityRetainedModule_Companion_ProvideCompositeDisposableFactory;
import com.belleren.common.domain.repositories.VicChatRepository;
import com.belleren.common.domain.repositories.VicDriverRepository;
import com.belleren.common.domain.repositories.VicStaffRepository;
import com.belleren.common.domain.usecases.UsecaseAskIfShouldShowRateDialog;
import com.belleren.common.domain.usecases.UsecaseCountFailureMessage;
import com.belleren.common.domain.usecases.UsecaseFetchUnreadMessageCountByGroup;
import com.belleren.common.domain.usecases.UsecaseGetCurrentDriverInfo;
import com.belleren.common.domain.usecases.UsecaseGetDriverInfoFromServer;
import com.belleren.common.domain.usecases.UsecaseIgnoreRateDialog;
import com.belleren.common.domain.usecases.UsecaseMarkRateDialogShown;
import com.belleren.common.domain.usecases.UsecaseSaveDriverInfo;
import com.belleren.common.domain.usecases.UsecaseSaveUserFeedback;
import com.belleren.common.domain.usecases.UsecaseSendAudioMessage;
import com.belleren.common.domain.usecases.UsecaseSendFileMessage;
import com.belleren.common.domain.usecases.UsecaseSendImageMesssage;
import com.belleren.common.domain.usecases.UsecaseSendVideoMessage;
import com.belleren.common.domain.usecases.UsecaseShareImageFile;
import com.belleren.common.domain.usecases.UsecaseShareOtherFile;
import com.belleren.common.domain.usecases.UsecaseStoreMessageWithChatroom;
import com.belleren.common.domain.usecases.UsecaseSyncFCMTokenToServer;
import com.belleren.common.domain.usecases.UsecaseSyncFailureNonTextMessages;
import com.belleren.common.domain.usecases.UsecaseSyncFailureTextMessage;
import com.belleren.common.presentation.base.BaseFirebaseMessagingService;
import com.belleren.common.presentation.base.BaseFirebaseMessagingService_MembersInjector;
import com.belleren.common.presentation.dialog.RateThisAppDialog;
import com.belleren.common.presentation.model.mappers.UiMessageActionsMapper;
import com.belleren.common.presentation.model.mappers.UiVicChatRoomMapper;
import com.belleren.common.presentation.model.mappers.UiVicCityMapper;
import com.belleren.common.presentation.model.mappers.UiVicContactMapper;
import com.belleren.common.presentation.model.mappers.UiVicOrderMapper;
import com.belleren.common.utils.CoroutineDispatchersProvider;
import com.belleren.contacts.domain.usecases.UsecaseGetAllRegisteredCities;
import com.belleren.contacts.domain.usecases.UsecaseGetAllRegisteredVehicles;
import com.belleren.contacts.domain.usecases.UsecaseUpdateRegisteredCities;
import com.belleren.contacts.domain.usecases.UsecaseUpdateRegisteredVehicles;
import com.belleren.contacts.presenter.CitiesFragment;
import com.belleren.contacts.presenter.CitiesViewModel;
import com.belleren.contacts.presenter.CitiesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.driverchat.domain.usecases.CheckLatestVersion;
import com.belleren.driverchat.presenter.chat_histories.ChatHistoriesFragment;
import com.belleren.driverchat.presenter.chat_histories.ChatHistoriesFragment_MembersInjector;
import com.belleren.driverchat.presenter.chat_histories.ChatHistoriesViewModel;
import com.belleren.driverchat.presenter.chat_histories.ChatHistoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.login.domain.usecases.FetchAllVicSupporters;
import com.belleren.login.domain.usecases.UsecaseLoginAsDriver;
import com.belleren.login.domain.usecases.UsecaseResetDriverPassword;
import com.belleren.login.domain.usecases.UsecaseSignup;
import com.belleren.login.presenter.forgotpassword.ForgotPasswordFragment;
import com.belleren.login.presenter.forgotpassword.ForgotPasswordViewModel;
import com.belleren.login.presenter.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.login.presenter.login.LoginFragment;
import com.belleren.login.presenter.login.LoginViewModel;
import com.belleren.login.presenter.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.login.presenter.signup.SignupFragment;
import com.belleren.login.presenter.signup.SignupFragment_MembersInjector;
import com.belleren.login.presenter.signup.SignupViewModel;
import com.belleren.login.presenter.signup.SignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.logistics.dialog.CitiesConfigBottomSheetDialog;
import com.belleren.logistics.dialog.CitiesConfigBottomSheetDialog_MembersInjector;
import com.belleren.logistics.dialog.VehiclesConfigBottomSheetDialog;
import com.belleren.logistics.dialog.VehiclesConfigBottomSheetDialog_MembersInjector;
import com.belleren.logistics.fcm.VicDriverFirebaseMessagingService;
import com.belleren.logistics.fcm.VicDriverFirebaseMessagingService_MembersInjector;
import com.belleren.logistics.location_detector.ForegroundOnlyLocationService;
import com.belleren.logistics.location_detector.ForegroundOnlyLocationService_MembersInjector;
import com.belleren.logistics.usecases.UsecaseGetRunningText;
import com.belleren.logistics.viewmodel.MainViewModel;
import com.belleren.logistics.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.logistics.workmanager.UpdateLocationWorker;
import com.belleren.logistics.workmanager.UpdateLocationWorker_AssistedFactory;
import com.belleren.orderconfirmation.domain.usecases.UsecaseConfirmOrder;
import com.belleren.orderconfirmation.domain.usecases.UsecaseGetOrderReceipt;
import com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationFragment;
import com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel;
import com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.orderconfirmation.presenter.order_sign.OrderSignFragment;
import com.belleren.orderconfirmation.presenter.order_sign.OrderSignViewModel;
import com.belleren.orderconfirmation.presenter.order_sign.OrderSignViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.orders.domain.usecases.UsecaseJoinAChatroom;
import com.belleren.orders.presenter.OrdersFragment;
import com.belleren.orders.presenter.OrdersViewModel;
import com.belleren.orders.presenter.OrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.profile.domain.usecases.CheckForUpdate;
import com.belleren.profile.domain.usecases.FetchLatestVicStaffContacts;
import com.belleren.profile.domain.usecases.Logout;
import com.belleren.profile.presenter.profile.ProfileFragment;
import com.belleren.profile.presenter.profile.ProfileViewModel;
import com.belleren.profile.presenter.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belleren.profile.presenter.vic_contacts.ContactsFragment;
import com.belleren.profile.presenter.vic_contacts.ContactsViewModel;
import com.belleren.profile.presenter.vic_contacts.ContactsViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Outer holder with no instances of its own. Callers reach the graph only through builder(), and
 * every component class below is a private nested type, so the rest of the app sees them only
 * through the DriverApp_HiltComponents types they extend.
 */
public final class DaggerDriverApp_HiltComponents_SingletonC {
  /**
   * The private constructor leaves the static builder() as the only way in.
   */
  private DaggerDriverApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Nothing is shared between two builders, so two calls
   * followed by build() produce two independent root graphs with separate caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the root needs. Only the application-context module is stored; the other
   * setters validate their argument and then discard it.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to run while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing context shows up at the
     * setter rather than later inside a provider.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // Even though the module is discarded, a null argument still throws NullPointerException
      // here.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null is still rejected with NullPointerException before the builder is returned unchanged.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Null is still rejected with NullPointerException before the builder is returned unchanged.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Produces the root component. Because only the context module is stored, a Builder on which
     * just applicationContextModule(...) was called is enough.
     */
    public DriverApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called, so no partially wired root can exist.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Needs no inputs beyond the root. Every build() makes a new retained component with its own
   * repository caches, so objects built under two different retained components never share a
   * repository instance.
   */
  private static final class ActivityRetainedCBuilder implements DriverApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public DriverApp_HiltComponents.ActivityRetainedC build() {
      // Initialization of the retained component's providers happens inside its constructor. The
      // returned object is ready to hand out activity and view-model builders.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Holds the service until build(). The service must be supplied first.
   */
  private static final class ServiceCBuilder implements DriverApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here instead of at build time.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called. A builder used without a
      // service cannot yield a component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Carries all four ancestors so the resulting view component can reach root, retained, activity
   * and fragment levels. The only required input is the View.
   */
  private static final class ViewWithFragmentCBuilder implements DriverApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null views are rejected immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was skipped; otherwise passes the ancestors
      // through unchanged.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created by an activity component and carries that activity's root and retained parents. The
   * Fragment is the one required input.
   */
  private static final class FragmentCBuilder implements DriverApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments are rejected with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException unless fragment(...) was called. The new fragment component
      // shares every ancestor with its activity.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds components for views attached to an activity, without a fragment ancestor. It requires
   * the View.
   */
  private static final class ViewCBuilder implements DriverApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null views fail here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Made by the retained component, so every activity component built from one retained component
   * shares that component's repositories.
   */
  private static final class ActivityCBuilder implements DriverApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null activities are rejected with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was never set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before it can build. It keeps the root
   * and retained parents so the view model reaches the shared repositories.
   */
  private static final class ViewModelCBuilder implements DriverApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected immediately with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null lifecycles are rejected immediately with NullPointerException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.ViewModelC build() {
      // Both inputs are checked in turn, and the first one missing throws IllegalStateException.
      // If neither was set, the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service-level component with three injection entry points. The API, preferences and Moshi come
   * from the root's cached providers. Each injection gets its own message-storing use case and its
   * own mappers.
   */
  private static final class ServiceCImpl extends DriverApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Builds a new use case on every call from three DAOs, each requested from the cached database
     * at that moment.
     */
    private UsecaseStoreMessageWithChatroom usecaseStoreMessageWithChatroom() {
      return new UsecaseStoreMessageWithChatroom(singletonCImpl.vicChatRoomDao(), singletonCImpl.vicChatMessageDao(), singletonCImpl.vicCachedUnreadMessageCountByGroupDao());
    }

    /**
     * Composes the message mapper from a new without-reply mapper and a new reaction mapper, so no
     * mapper state carries over between injections.
     */
    private ApiVicChatMessageMapper apiVicChatMessageMapper() {
      return new ApiVicChatMessageMapper(new ApiVicChatMessageWithoutReplyMapper(), new ApiMessageReactionMapper());
    }

    /**
     * Wraps a new member mapper inside a new chatroom mapper on each call.
     */
    private ApiChatroomMapper apiChatroomMapper() {
      return new ApiChatroomMapper(new ApiChatroomMemberMapper());
    }

    @Override
    public void injectBaseFirebaseMessagingService(BaseFirebaseMessagingService baseFirebaseMessagingService) {
      // Forwards to the private helper. The helper returns the instance for chaining, and that
      // return value is not needed here.
      injectBaseFirebaseMessagingService2(baseFirebaseMessagingService);
    }

    @Override
    public void injectVicDriverFirebaseMessagingService(VicDriverFirebaseMessagingService vicDriverFirebaseMessagingService) {
      injectVicDriverFirebaseMessagingService2(vicDriverFirebaseMessagingService);
    }

    @Override
    public void injectForegroundOnlyLocationService(
        ForegroundOnlyLocationService foregroundOnlyLocationService) {
      injectForegroundOnlyLocationService2(foregroundOnlyLocationService);
    }

    /**
     * Sets eleven members one after another. The driver API, driver preferences and Moshi are the
     * root's cached singletons. The two DAOs come from the cached database, while the use case and
     * the five mappers are new objects for this one service instance.
     */
    private BaseFirebaseMessagingService injectBaseFirebaseMessagingService2(
        BaseFirebaseMessagingService instance) {
      BaseFirebaseMessagingService_MembersInjector.injectDriverApi(instance, singletonCImpl.provideDriverAppApiProvider.get());
      BaseFirebaseMessagingService_MembersInjector.injectDriverSharePref(instance, singletonCImpl.vicDriverSharePreferencesProvider.get());
      BaseFirebaseMessagingService_MembersInjector.injectUnreadMessageCountByGroupDao(instance, singletonCImpl.vicCachedUnreadMessageCountByGroupDao());
      BaseFirebaseMessagingService_MembersInjector.injectStoreMessageWithChatroom(instance, usecaseStoreMessageWithChatroom());
      BaseFirebaseMessagingService_MembersInjector.injectVicMessageMapper(instance, apiVicChatMessageMapper());
      BaseFirebaseMessagingService_MembersInjector.injectVicRoomMapper(instance, apiChatroomMapper());
      BaseFirebaseMessagingService_MembersInjector.injectVicNotificationNewOwnerMapper(instance, new ApiNotificationNewOwnerMapper());
      BaseFirebaseMessagingService_MembersInjector.injectVicNotificationNewTransportMapper(instance, new ApiNotificationNewTransportMapper());
      BaseFirebaseMessagingService_MembersInjector.injectVicCommonMessageMapper(instance, new ApiCommonMessageMapper());
      BaseFirebaseMessagingService_MembersInjector.injectMoshi(instance, singletonCImpl.provideMoshiProvider.get());
      BaseFirebaseMessagingService_MembersInjector.injectMessageDao(instance, singletonCImpl.vicChatMessageDao());
      return instance;
    }

    /**
     * Performs every base-class assignment and then sets the subclass's own pref, so one call
     * fully populates a VicDriverFirebaseMessagingService. driverSharePref and pref receive the
     * same VicDriverSharePreferences object because both come from the root's DoubleCheck
     * provider.
     */
    private VicDriverFirebaseMessagingService injectVicDriverFirebaseMessagingService2(
        VicDriverFirebaseMessagingService instance) {
      BaseFirebaseMessagingService_MembersInjector.injectDriverApi(instance, singletonCImpl.provideDriverAppApiProvider.get());
      BaseFirebaseMessagingService_MembersInjector.injectDriverSharePref(instance, singletonCImpl.vicDriverSharePreferencesProvider.get());
      BaseFirebaseMessagingService_MembersInjector.injectUnreadMessageCountByGroupDao(instance, singletonCImpl.vicCachedUnreadMessageCountByGroupDao());
      BaseFirebaseMessagingService_MembersInjector.injectStoreMessageWithChatroom(instance, usecaseStoreMessageWithChatroom());
      BaseFirebaseMessagingService_MembersInjector.injectVicMessageMapper(instance, apiVicChatMessageMapper());
      BaseFirebaseMessagingService_MembersInjector.injectVicRoomMapper(instance, apiChatroomMapper());
      BaseFirebaseMessagingService_MembersInjector.injectVicNotificationNewOwnerMapper(instance, new ApiNotificationNewOwnerMapper());
      BaseFirebaseMessagingService_MembersInjector.injectVicNotificationNewTransportMapper(instance, new ApiNotificationNewTransportMapper());
      BaseFirebaseMessagingService_MembersInjector.injectVicCommonMessageMapper(instance, new ApiCommonMessageMapper());
      BaseFirebaseMessagingService_MembersInjector.injectMoshi(instance, singletonCImpl.provideMoshiProvider.get());
      BaseFirebaseMessagingService_MembersInjector.injectMessageDao(instance, singletonCImpl.vicChatMessageDao());
      // Injected after the base members. This value is the cached preferences object that was
      // already stored in driverSharePref above.
      VicDriverFirebaseMessagingService_MembersInjector.injectPref(instance, singletonCImpl.vicDriverSharePreferencesProvider.get());
      return instance;
    }

    /**
     * Sets two members: the cached preferences and the cached driver API. The first injection of
     * this service builds the driver HTTP chain if nothing has requested it yet.
     */
    private ForegroundOnlyLocationService injectForegroundOnlyLocationService2(
        ForegroundOnlyLocationService instance) {
      ForegroundOnlyLocationService_MembersInjector.injectPref(instance, singletonCImpl.vicDriverSharePreferencesProvider.get());
      ForegroundOnlyLocationService_MembersInjector.injectApi(instance, singletonCImpl.provideDriverAppApiProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-level component. It keeps its activity and retained parents so that child view
   * builders and the view-model factory reach the same retained repositories. Use cases for the
   * city and vehicle dialogs are built fresh on each injection.
   */
  private static final class FragmentCImpl extends DriverApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each of these four factories builds a new use case around the cached driver API, a new
     * RoomCache, a new mapper and a new CoroutineDispatchersProvider. Two dialogs injected one
     * after the other therefore share only the API and the database beneath the caches.
     */
    private UsecaseGetAllRegisteredCities usecaseGetAllRegisteredCities() {
      return new UsecaseGetAllRegisteredCities(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.roomCache(), new ApiVicCityMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseUpdateRegisteredCities usecaseUpdateRegisteredCities() {
      return new UsecaseUpdateRegisteredCities(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.roomCache(), new ApiVicCityMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseGetAllRegisteredVehicles usecaseGetAllRegisteredVehicles() {
      return new UsecaseGetAllRegisteredVehicles(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.roomCache(), new ApiVicVehicleMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseUpdateRegisteredVehicles usecaseUpdateRegisteredVehicles() {
      return new UsecaseUpdateRegisteredVehicles(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.roomCache(), new ApiVicVehicleMapper(), new CoroutineDispatchersProvider());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so view models requested from a fragment use the same key set
      // and the same retained component as those requested from the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component down as the fourth ancestor. Views inside the fragment can
      // then reach fragment-level state.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This fragment has no members to inject in this graph, so the override does nothing. The same
     * holds for every other empty inject method in this class.
     */
    @Override
    public void injectChatroomDetailFragment(ChatroomDetailFragment chatroomDetailFragment) {
    }

    @Override
    public void injectAddChatMembersFragment(AddChatMembersFragment addChatMembersFragment) {
    }

    @Override
    public void injectChatMembersDetailFragment(ChatMembersDetailFragment chatMembersDetailFragment) {
    }

    @Override
    public void injectSingleChatGroupPickerFragment(
        SingleChatGroupPickerFragment singleChatGroupPickerFragment) {
      // Forwards to a helper that sets one mapper.
      injectSingleChatGroupPickerFragment2(singleChatGroupPickerFragment);
    }

    @Override
    public void injectDriverGroupPickerFragment(DriverGroupPickerFragment driverGroupPickerFragment) {
      injectDriverGroupPickerFragment2(driverGroupPickerFragment);
    }

    @Override
    public void injectChatHistoriesFragment(ChatHistoriesFragment chatHistoriesFragment) {
      injectChatHistoriesFragment2(chatHistoriesFragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectSignupFragment(SignupFragment signupFragment) {
      injectSignupFragment2(signupFragment);
    }

    @Override
    public void injectCitiesFragment(CitiesFragment citiesFragment) {
    }

    @Override
    public void injectCitiesConfigBottomSheetDialog(
        CitiesConfigBottomSheetDialog citiesConfigBottomSheetDialog) {
      injectCitiesConfigBottomSheetDialog2(citiesConfigBottomSheetDialog);
    }

    @Override
    public void injectVehiclesConfigBottomSheetDialog(
        VehiclesConfigBottomSheetDialog vehiclesConfigBottomSheetDialog) {
      injectVehiclesConfigBottomSheetDialog2(vehiclesConfigBottomSheetDialog);
    }

    @Override
    public void injectOrderConfirmationFragment(
        OrderConfirmationFragment orderConfirmationFragment) {
    }

    @Override
    public void injectOrderSignFragment(OrderSignFragment orderSignFragment) {
    }

    @Override
    public void injectOrdersFragment(OrdersFragment ordersFragment) {
    }

    @Override
    public void injectContactsFragment(ContactsFragment contactsFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectRateThisAppDialog(RateThisAppDialog rateThisAppDialog) {
    }

    /**
     * Each picker and history fragment gets its own new UiVicChatRoomMapper, and nothing from the
     * root is requested.
     */
    private SingleChatGroupPickerFragment injectSingleChatGroupPickerFragment2(
        SingleChatGroupPickerFragment instance) {
      SingleChatGroupPickerFragment_MembersInjector.injectUiVicChatroomMapper(instance, new UiVicChatRoomMapper());
      return instance;
    }

    private DriverGroupPickerFragment injectDriverGroupPickerFragment2(
        DriverGroupPickerFragment instance) {
      DriverGroupPickerFragment_MembersInjector.injectUiVicChatroomMapper(instance, new UiVicChatRoomMapper());
      return instance;
    }

    private ChatHistoriesFragment injectChatHistoriesFragment2(ChatHistoriesFragment instance) {
      ChatHistoriesFragment_MembersInjector.injectUiVicChatRoomMapper(instance, new UiVicChatRoomMapper());
      return instance;
    }

    /**
     * Only the cached driver preferences are injected, the same object that activities and
     * services receive.
     */
    private SignupFragment injectSignupFragment2(SignupFragment instance) {
      SignupFragment_MembersInjector.injectPref(instance, singletonCImpl.vicDriverSharePreferencesProvider.get());
      return instance;
    }

    /**
     * Sets a new UI mapper, two use cases and the cached preferences. Each use case carries its
     * own RoomCache, so one dialog ends up with two cache objects built over DAOs from the same
     * database.
     */
    private CitiesConfigBottomSheetDialog injectCitiesConfigBottomSheetDialog2(
        CitiesConfigBottomSheetDialog instance) {
      CitiesConfigBottomSheetDialog_MembersInjector.injectUiMapper(instance, new UiVicCityMapper());
      CitiesConfigBottomSheetDialog_MembersInjector.injectUsecaseGetCities(instance, usecaseGetAllRegisteredCities());
      CitiesConfigBottomSheetDialog_MembersInjector.injectUsecaseUpdateRegisteredCities(instance, usecaseUpdateRegisteredCities());
      CitiesConfigBottomSheetDialog_MembersInjector.injectPref(instance, singletonCImpl.vicDriverSharePreferencesProvider.get());
      return instance;
    }

    /**
     * No UI mapper is injected here, unlike the city dialog. The two use cases each get their own
     * new ApiVicVehicleMapper and RoomCache.
     */
    private VehiclesConfigBottomSheetDialog injectVehiclesConfigBottomSheetDialog2(
        VehiclesConfigBottomSheetDialog instance) {
      VehiclesConfigBottomSheetDialog_MembersInjector.injectUsecaseGetVehicles(instance, usecaseGetAllRegisteredVehicles());
      VehiclesConfigBottomSheetDialog_MembersInjector.injectUsecaseUpdateRegisteredVehicles(instance, usecaseUpdateRegisteredVehicles());
      VehiclesConfigBottomSheetDialog_MembersInjector.injectPref(instance, singletonCImpl.vicDriverSharePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Component for views created inside a fragment. It records all four ancestors but adds no
   * providers or injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends DriverApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for views attached directly to an activity. It records its three ancestors and
   * declares nothing else.
   */
  private static final class ViewCImpl extends DriverApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It hands out fragment and view builders, supplies the view-model key
   * set and factory, and injects the three activities from root singletons and freshly built
   * share-file use cases.
   */
  private static final class ActivityCImpl extends DriverApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new factory holder on every call. The sixteen view-model keys are paired with a
      // new ViewModelCBuilder, which later receives the SavedStateHandle and lifecycle for each
      // view model built.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Collects the sixteen keys from each view model's key factory. These keys must equal the
      // class-name keys in ViewModelCImpl.getHiltViewModelMap for a lookup to succeed.
      // ImmutableSet.of keeps a single copy of any repeated key.
      return ImmutableSet.<String>of(AddChatMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatHistoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatMembersDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatroomDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CitiesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DriverGroupPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderSignViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignupViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Every call creates an independent builder, so view models never share a view-model
      // component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down as the fragment's parent, so all fragments of one
      // activity share its retained repositories.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The share-image and share-other-file use cases need only a dispatchers provider, so each
     * MainActivity injection gets new instances.
     */
    private UsecaseShareImageFile usecaseShareImageFile() {
      return new UsecaseShareImageFile(new CoroutineDispatchersProvider());
    }

    private UsecaseShareOtherFile usecaseShareOtherFile() {
      return new UsecaseShareOtherFile(new CoroutineDispatchersProvider());
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    /**
     * MainActivity receives the root's single SocketHandler. The activity and case 3 of the
     * view-model switch therefore hold the same socket object.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSocketHandler(instance, singletonCImpl.socketHandlerProvider.get());
      MainActivity_MembersInjector.injectPref(instance, singletonCImpl.vicDriverSharePreferencesProvider.get());
      MainActivity_MembersInjector.injectUsecaseShareImageFile(instance, usecaseShareImageFile());
      MainActivity_MembersInjector.injectUsecaseShareOtherFile(instance, usecaseShareOtherFile());
      return instance;
    }

    /**
     * Splash and login activities each receive only the cached driver preferences.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPref(instance, singletonCImpl.vicDriverSharePreferencesProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPref(instance, singletonCImpl.vicDriverSharePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * View-model component created once per view-model request. It holds the SavedStateHandle handed
   * in by the builder and sixteen uncached providers. Each get() constructs a view model together
   * with fresh use cases; only the retained repositories and root singletons are shared.
   */
  private static final class ViewModelCImpl extends DriverApp_HiltComponents.ViewModelC {
    /**
     * Read directly by SwitchingProvider cases. All view models built through one component
     * instance would receive this same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned once in initialize. Each field wraps a SwitchingProvider with a distinct id, and
     * none is cached, so every get() builds a new view model.
     */
    private Provider<AddChatMembersViewModel> addChatMembersViewModelProvider;

    private Provider<ChatHistoriesViewModel> chatHistoriesViewModelProvider;

    private Provider<ChatMembersDetailViewModel> chatMembersDetailViewModelProvider;

    private Provider<ChatroomDetailViewModel> chatroomDetailViewModelProvider;

    private Provider<CitiesViewModel> citiesViewModelProvider;

    private Provider<ContactsViewModel> contactsViewModelProvider;

    private Provider<DriverGroupPickerViewModel> driverGroupPickerViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GroupPickerViewModel> groupPickerViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<OrderConfirmationViewModel> orderConfirmationViewModelProvider;

    private Provider<OrderSignViewModel> orderSignViewModelProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Runs after every final field is set. The providers it creates read viewModelCImpl and
      // activityRetainedCImpl only when get() is called, so everything is ready before the first
      // view model is requested.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Uses the retained chat repository, which is the same instance for every view model under one
     * retained component, plus a new dispatchers provider.
     */
    private UsecaseFetchAllExistMembersOfChatroom usecaseFetchAllExistMembersOfChatroom(
        ) {
      return new UsecaseFetchAllExistMembersOfChatroom(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseRemoveMemberFromChatroom usecaseRemoveMemberFromChatroom() {
      // Both member-editing use cases take a chatroom mapper newly built by the retained component
      // on each call.
      return new UsecaseRemoveMemberFromChatroom(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), activityRetainedCImpl.apiChatroomMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseAddMemberToChatroom usecaseAddMemberToChatroom() {
      return new UsecaseAddMemberToChatroom(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), activityRetainedCImpl.apiChatroomMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseSendFileMessage usecaseSendFileMessage() {
      // The four send use cases share one pattern: the cached chat repository, a DAO from the
      // cached database and a new dispatchers provider.
      return new UsecaseSendFileMessage(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), singletonCImpl.vicChatMessageDao(), new CoroutineDispatchersProvider());
    }

    private UsecaseSendImageMesssage usecaseSendImageMesssage() {
      return new UsecaseSendImageMesssage(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), singletonCImpl.vicChatMessageDao(), new CoroutineDispatchersProvider());
    }

    private UsecaseSendVideoMessage usecaseSendVideoMessage() {
      return new UsecaseSendVideoMessage(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), singletonCImpl.vicChatMessageDao(), new CoroutineDispatchersProvider());
    }

    private UsecaseSendAudioMessage usecaseSendAudioMessage() {
      return new UsecaseSendAudioMessage(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), singletonCImpl.vicChatMessageDao(), new CoroutineDispatchersProvider());
    }

    private UsecasePinMessage usecasePinMessage() {
      return new UsecasePinMessage(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), activityRetainedCImpl.apiVicChatMessageMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseUnpinMessage usecaseUnpinMessage() {
      return new UsecaseUnpinMessage(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), activityRetainedCImpl.apiVicChatMessageMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseSearchMessageOffline usecaseSearchMessageOffline() {
      return new UsecaseSearchMessageOffline(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseFetchPinnedMessages usecaseFetchPinnedMessages() {
      return new UsecaseFetchPinnedMessages(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), activityRetainedCImpl.apiVicChatMessageMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseDeleteMyMessage usecaseDeleteMyMessage() {
      // Besides the shared chat repository, the delete use case takes both mappers, a new
      // RoomCache and two DAOs. Every call builds all of these again.
      return new UsecaseDeleteMyMessage(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), activityRetainedCImpl.apiVicChatMessageMapper(), activityRetainedCImpl.apiChatroomMapper(), singletonCImpl.roomCache(), singletonCImpl.vicChatMessageDao(), singletonCImpl.vicChatRoomDao(), new CoroutineDispatchersProvider());
    }

    private UsecaseReactMessage usecaseReactMessage() {
      return new UsecaseReactMessage(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), activityRetainedCImpl.apiVicChatMessageMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseMarkLastMessageSeen usecaseMarkLastMessageSeen() {
      // Combines the chat repository with the chat-room DAO and the unread-count DAO. Marking a
      // message seen can then touch both stored rooms and stored unread counts.
      return new UsecaseMarkLastMessageSeen(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), singletonCImpl.vicChatRoomDao(), singletonCImpl.vicCachedUnreadMessageCountByGroupDao(), activityRetainedCImpl.apiChatroomMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseGetActionsForMessage usecaseGetActionsForMessage() {
      // Needs no repository. It maps message actions through a new UiMessageActionsMapper.
      return new UsecaseGetActionsForMessage(new UiMessageActionsMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseGetAllRegisteredCities usecaseGetAllRegisteredCities() {
      // Identical in construction to the fragment component's factory of the same name. Each call
      // creates a new use case and a new RoomCache.
      return new UsecaseGetAllRegisteredCities(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.roomCache(), new ApiVicCityMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseGetAllRegisteredVehicles usecaseGetAllRegisteredVehicles() {
      return new UsecaseGetAllRegisteredVehicles(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.roomCache(), new ApiVicVehicleMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseUpdateRegisteredCities usecaseUpdateRegisteredCities() {
      return new UsecaseUpdateRegisteredCities(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.roomCache(), new ApiVicCityMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseUpdateRegisteredVehicles usecaseUpdateRegisteredVehicles() {
      return new UsecaseUpdateRegisteredVehicles(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.roomCache(), new ApiVicVehicleMapper(), new CoroutineDispatchersProvider());
    }

    private FetchLatestVicStaffContacts fetchLatestVicStaffContacts() {
      return new FetchLatestVicStaffContacts(activityRetainedCImpl.bindVicDriverRepositoryProvider.get());
    }

    private UsecaseResetDriverPassword usecaseResetDriverPassword() {
      return new UsecaseResetDriverPassword(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseLoginAsDriver usecaseLoginAsDriver() {
      return new UsecaseLoginAsDriver(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseSaveDriverInfo usecaseSaveDriverInfo() {
      return new UsecaseSaveDriverInfo(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), singletonCImpl.vicDriverSharePreferencesProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseSyncFCMTokenToServer usecaseSyncFCMTokenToServer() {
      // Takes both the driver and the staff API. The first call builds both HTTP chains if neither
      // has been requested yet.
      return new UsecaseSyncFCMTokenToServer(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.provideStaffAppApiProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseCountFailureMessage usecaseCountFailureMessage() {
      return new UsecaseCountFailureMessage(singletonCImpl.vicChatMessageDao(), new CoroutineDispatchersProvider());
    }

    private UsecaseSyncFailureTextMessage usecaseSyncFailureTextMessage() {
      // Needs the application Context, both APIs, two DAOs and two new mappers. Calling it forces
      // both network chains to exist.
      return new UsecaseSyncFailureTextMessage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideStaffAppApiProvider.get(), singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.vicChatMessageDao(), singletonCImpl.vicChatRoomDao(), activityRetainedCImpl.apiVicChatMessageMapper(), activityRetainedCImpl.apiChatroomMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseSyncFailureNonTextMessages usecaseSyncFailureNonTextMessages() {
      // Builds the four send use cases afresh as its own collaborators, so they are separate
      // objects from those a ChatroomDetailViewModel holds. It takes the staff preferences, not
      // the driver ones.
      return new UsecaseSyncFailureNonTextMessages(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), usecaseSendFileMessage(), usecaseSendAudioMessage(), usecaseSendImageMesssage(), usecaseSendVideoMessage(), singletonCImpl.vicStaffSharePreferencesProvider.get(), singletonCImpl.vicChatMessageDao(), new CoroutineDispatchersProvider());
    }

    private UsecaseGetRunningText usecaseGetRunningText() {
      return new UsecaseGetRunningText(singletonCImpl.provideDriverAppApiProvider.get(), new CoroutineDispatchersProvider());
    }

    private CheckLatestVersion checkLatestVersion() {
      return new CheckLatestVersion(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseSaveUserFeedback usecaseSaveUserFeedback() {
      return new UsecaseSaveUserFeedback(singletonCImpl.provideDriverAppApiProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseAskIfShouldShowRateDialog usecaseAskIfShouldShowRateDialog() {
      return new UsecaseAskIfShouldShowRateDialog(singletonCImpl.provideDriverAppApiProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseIgnoreRateDialog usecaseIgnoreRateDialog() {
      return new UsecaseIgnoreRateDialog(singletonCImpl.provideDriverAppApiProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseMarkRateDialogShown usecaseMarkRateDialogShown() {
      return new UsecaseMarkRateDialogShown(singletonCImpl.provideDriverAppApiProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseFetchUnreadMessageCountByGroup usecaseFetchUnreadMessageCountByGroup() {
      // Reads counts through both APIs and stores them through the unread-count DAO, using a new
      // mapper per call.
      return new UsecaseFetchUnreadMessageCountByGroup(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.provideStaffAppApiProvider.get(), singletonCImpl.vicCachedUnreadMessageCountByGroupDao(), new ApiUnreadMessageCountByGroupMapper(), new CoroutineDispatchersProvider());
    }

    private UsecaseGetDriverInfoFromServer usecaseGetDriverInfoFromServer() {
      // This use case receives no dispatchers provider, unlike most of the others built here.
      return new UsecaseGetDriverInfoFromServer(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new ApiDriverMapper());
    }

    private UsecaseGetOrderReceipt usecaseGetOrderReceipt() {
      return new UsecaseGetOrderReceipt(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseConfirmOrder usecaseConfirmOrder() {
      return new UsecaseConfirmOrder(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseJoinAChatroom usecaseJoinAChatroom() {
      return new UsecaseJoinAChatroom(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private CheckForUpdate checkForUpdate() {
      return new CheckForUpdate(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseGetCurrentDriverInfo usecaseGetCurrentDriverInfo() {
      return new UsecaseGetCurrentDriverInfo(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private Logout logout() {
      return new Logout(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private UsecaseSignup usecaseSignup() {
      return new UsecaseSignup(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    private FetchAllVicSupporters fetchAllVicSupporters() {
      return new FetchAllVicSupporters(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), new CoroutineDispatchersProvider());
    }

    /**
     * Assigns the sixteen provider fields without constructing any view model. The
     * savedStateHandle and lifecycle parameters are carried only through the component's own
     * fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 15 follow the alphabetical order of the view-model names and must match the case
      // labels in SwitchingProvider.get. An id with no case throws AssertionError when get() is
      // called.
      this.addChatMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.chatHistoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatMembersDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chatroomDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.citiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.contactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.driverGroupPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.groupPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.orderConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.orderSignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.ordersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.signupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and the raw Provider casts let each typed provider
      // be stored as Provider<ViewModel>. Sixteen entries match the expected size, and a repeated
      // key would make ImmutableMap's build() throw IllegalArgumentException. Each call returns a
      // new map, and because the providers are uncached, two lookups of one key yield two
      // instances.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(16).put("com.belleren.chat.presenter.chat_members_add.AddChatMembersViewModel", ((Provider) addChatMembersViewModelProvider)).put("com.belleren.driverchat.presenter.chat_histories.ChatHistoriesViewModel", ((Provider) chatHistoriesViewModelProvider)).put("com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel", ((Provider) chatMembersDetailViewModelProvider)).put("com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel", ((Provider) chatroomDetailViewModelProvider)).put("com.belleren.contacts.presenter.CitiesViewModel", ((Provider) citiesViewModelProvider)).put("com.belleren.profile.presenter.vic_contacts.ContactsViewModel", ((Provider) contactsViewModelProvider)).put("com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerViewModel", ((Provider) driverGroupPickerViewModelProvider)).put("com.belleren.login.presenter.forgotpassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.belleren.chat.presenter.chatroom_picker.GroupPickerViewModel", ((Provider) groupPickerViewModelProvider)).put("com.belleren.login.presenter.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.belleren.logistics.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel", ((Provider) orderConfirmationViewModelProvider)).put("com.belleren.orderconfirmation.presenter.order_sign.OrderSignViewModel", ((Provider) orderSignViewModelProvider)).put("com.belleren.orders.presenter.OrdersViewModel", ((Provider) ordersViewModelProvider)).put("com.belleren.profile.presenter.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.belleren.login.presenter.signup.SignupViewModel", ((Provider) signupViewModelProvider)).build();
    }

    /**
     * One provider class serves all sixteen view models, with the id chosen at construction
     * selecting the branch in get(). For example, mainViewModelProvider was built with id 10, so
     * get() runs case 10 and constructs a MainViewModel.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, so a provider always builds the same view-model type.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch casts its result to T. The cast holds only because each field's declared
        // type matches the id it was given in initialize.
        switch (id) {
          case 0: // com.belleren.chat.presenter.chat_members_add.AddChatMembersViewModel 
          // Shares the retained chat repository with other view models and receives this
          // component's own SavedStateHandle.
          return (T) new AddChatMembersViewModel(activityRetainedCImpl.bindVicChatRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 1: // com.belleren.driverchat.presenter.chat_histories.ChatHistoriesViewModel 
          // Takes the driver repository rather than the chat repository, together with the saved
          // state.
          return (T) new ChatHistoriesViewModel(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 2: // com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel 
          // The three use cases and the member mapper are all built fresh for this view model.
          return (T) new ChatMembersDetailViewModel(viewModelCImpl.usecaseFetchAllExistMembersOfChatroom(), new ApiVicChatroomMemberMapper(), viewModelCImpl.usecaseRemoveMemberFromChatroom(), viewModelCImpl.usecaseAddMemberToChatroom(), viewModelCImpl.savedStateHandle);

          case 3: // com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel 
          // The largest construction. It takes the application Context, the shared socket, Moshi,
          // all three retained repositories, both preference stores, thirteen freshly built use
          // cases, a new RoomCache, new mappers and the saved state. Because every use case is
          // created here, two such view models never share use case objects.
          return (T) new ChatroomDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.socketHandlerProvider.get(), singletonCImpl.provideMoshiProvider.get(), activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), singletonCImpl.vicDriverSharePreferencesProvider.get(), activityRetainedCImpl.bindVicStaffRepositoryProvider.get(), singletonCImpl.vicStaffSharePreferencesProvider.get(), activityRetainedCImpl.bindVicChatRepositoryProvider.get(), viewModelCImpl.usecaseFetchAllExistMembersOfChatroom(), viewModelCImpl.usecaseSendFileMessage(), viewModelCImpl.usecaseSendImageMesssage(), viewModelCImpl.usecaseSendVideoMessage(), viewModelCImpl.usecaseSendAudioMessage(), viewModelCImpl.usecasePinMessage(), viewModelCImpl.usecaseUnpinMessage(), viewModelCImpl.usecaseSearchMessageOffline(), viewModelCImpl.usecaseFetchPinnedMessages(), viewModelCImpl.usecaseDeleteMyMessage(), viewModelCImpl.usecaseReactMessage(), viewModelCImpl.usecaseMarkLastMessageSeen(), viewModelCImpl.usecaseGetActionsForMessage(), new CoroutineDispatchersProvider(), singletonCImpl.roomCache(), activityRetainedCImpl.apiChatroomMapper(), activityRetainedCImpl.apiVicChatMessageMapper(), new ApiVicChatroomMemberMapper(), viewModelCImpl.savedStateHandle);

          case 4: // com.belleren.contacts.presenter.CitiesViewModel 
          // Each of the four use cases carries its own RoomCache, so one CitiesViewModel holds
          // four cache objects over the same database.
          return (T) new CitiesViewModel(viewModelCImpl.usecaseGetAllRegisteredCities(), viewModelCImpl.usecaseGetAllRegisteredVehicles(), viewModelCImpl.usecaseUpdateRegisteredCities(), viewModelCImpl.usecaseUpdateRegisteredVehicles(), new UiVicCityMapper());

          case 5: // com.belleren.profile.presenter.vic_contacts.ContactsViewModel 
          return (T) new ContactsViewModel(viewModelCImpl.fetchLatestVicStaffContacts(), new UiVicContactMapper(), new CoroutineDispatchersProvider());

          case 6: // com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerViewModel 
          // Takes only the shared driver repository, while case 8 takes only the staff repository.
          return (T) new DriverGroupPickerViewModel(activityRetainedCImpl.bindVicDriverRepositoryProvider.get());

          case 7: // com.belleren.login.presenter.forgotpassword.ForgotPasswordViewModel 
          // Requests a CompositeDisposable from the module's factory for each construction, as
          // cases 9, 13 and 15 also do.
          return (T) new ForgotPasswordViewModel(viewModelCImpl.usecaseResetDriverPassword(), ActivityRetainedModule_Companion_ProvideCompositeDisposableFactory.provideCompositeDisposable());

          case 8: // com.belleren.chat.presenter.chatroom_picker.GroupPickerViewModel 
          return (T) new GroupPickerViewModel(activityRetainedCImpl.bindVicStaffRepositoryProvider.get());

          case 9: // com.belleren.login.presenter.login.LoginViewModel 
          // Both the use case for saving driver info and the view model receive the same cached
          // driver preferences.
          return (T) new LoginViewModel(viewModelCImpl.usecaseLoginAsDriver(), viewModelCImpl.usecaseSaveDriverInfo(), singletonCImpl.vicDriverSharePreferencesProvider.get(), ActivityRetainedModule_Companion_ProvideCompositeDisposableFactory.provideCompositeDisposable(), new ApiDriverMapper());

          case 10: // com.belleren.logistics.viewmodel.MainViewModel 
          // Needs thirteen use cases plus the unread-count DAO. Constructing it also builds both
          // API chains on first use, through the sync and unread-count use cases.
          return (T) new MainViewModel(viewModelCImpl.usecaseSyncFCMTokenToServer(), viewModelCImpl.usecaseCountFailureMessage(), viewModelCImpl.usecaseSyncFailureTextMessage(), viewModelCImpl.usecaseSyncFailureNonTextMessages(), viewModelCImpl.usecaseGetRunningText(), viewModelCImpl.checkLatestVersion(), viewModelCImpl.usecaseSaveUserFeedback(), viewModelCImpl.usecaseAskIfShouldShowRateDialog(), viewModelCImpl.usecaseIgnoreRateDialog(), viewModelCImpl.usecaseMarkRateDialogShown(), viewModelCImpl.usecaseFetchUnreadMessageCountByGroup(), viewModelCImpl.usecaseGetDriverInfoFromServer(), viewModelCImpl.usecaseSaveDriverInfo(), singletonCImpl.vicCachedUnreadMessageCountByGroupDao());

          case 11: // com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel 
          return (T) new OrderConfirmationViewModel(viewModelCImpl.usecaseGetOrderReceipt(), new CoroutineDispatchersProvider(), singletonCImpl.vicDriverSharePreferencesProvider.get());

          case 12: // com.belleren.orderconfirmation.presenter.order_sign.OrderSignViewModel 
          return (T) new OrderSignViewModel(viewModelCImpl.usecaseConfirmOrder(), new CoroutineDispatchersProvider());

          case 13: // com.belleren.orders.presenter.OrdersViewModel 
          // Combines the shared driver repository with a new chatroom-joining use case, a
          // CompositeDisposable and the cached preferences.
          return (T) new OrdersViewModel(activityRetainedCImpl.bindVicDriverRepositoryProvider.get(), viewModelCImpl.usecaseJoinAChatroom(), ActivityRetainedModule_Companion_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.vicDriverSharePreferencesProvider.get());

          case 14: // com.belleren.profile.presenter.profile.ProfileViewModel 
          // Gets seven new use cases, the cached preferences and two new mappers. The update-check
          // and driver-info use cases all use the same retained driver repository.
          return (T) new ProfileViewModel(singletonCImpl.vicDriverSharePreferencesProvider.get(), viewModelCImpl.checkForUpdate(), viewModelCImpl.usecaseSaveUserFeedback(), viewModelCImpl.usecaseGetCurrentDriverInfo(), viewModelCImpl.usecaseGetDriverInfoFromServer(), viewModelCImpl.usecaseSaveDriverInfo(), viewModelCImpl.usecaseMarkRateDialogShown(), viewModelCImpl.logout(), new ApiLatestVersionMapper(), new ApiDriverMapper());

          case 15: // com.belleren.login.presenter.signup.SignupViewModel 
          // Signup and the supporter list both use the shared driver repository through two
          // separate use cases.
          return (T) new SignupViewModel(viewModelCImpl.usecaseSignup(), viewModelCImpl.fetchAllVicSupporters(), new ApiVicSupporterMapper(), ActivityRetainedModule_Companion_ProvideCompositeDisposableFactory.provideCompositeDisposable());

          // Reached only for an id outside 0 to 15. The error carries the id for diagnosis.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component retained across activity recreation. It caches the lifecycle object and one instance
   * of each repository, and it is the parent of activity and view-model components. Every view
   * model created under one retained component therefore shares those repositories.
   */
  private static final class ActivityRetainedCImpl extends DriverApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached through DoubleCheck in initialize, so one lifecycle object serves the component's
     * whole life.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<VicChatRepositoryImpl> vicChatRepositoryImplProvider;

    /**
     * Interface-typed handle that consumers use. It wraps the uncached impl provider in
     * DoubleCheck, so the first get() builds VicChatRepositoryImpl and later calls return that
     * instance.
     */
    private Provider<VicChatRepository> bindVicChatRepositoryProvider;

    private Provider<VicDriverRepositoryImpl> vicDriverRepositoryImplProvider;

    private Provider<VicDriverRepository> bindVicDriverRepositoryProvider;

    private Provider<VicStaffRepositoryImpl> vicStaffRepositoryImplProvider;

    private Provider<VicStaffRepository> bindVicStaffRepositoryProvider;

    /**
     * initialize runs inside the constructor, so the providers exist before any builder from this
     * component can be obtained.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * Both mapper helpers build new nested mappers on each call. The three repositories and
     * several use cases each receive their own mapper instances.
     */
    private ApiChatroomMapper apiChatroomMapper() {
      return new ApiChatroomMapper(new ApiChatroomMemberMapper());
    }

    private ApiVicChatMessageMapper apiVicChatMessageMapper() {
      return new ApiVicChatMessageMapper(new ApiVicChatMessageWithoutReplyMapper(), new ApiMessageReactionMapper());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only getActivityRetainedLifecycle reads this provider, and DoubleCheck makes it return the
      // same lifecycle on every call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.vicChatRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1);
      // The raw cast lets a Provider<VicChatRepositoryImpl> back a Provider<VicChatRepository>.
      // The impl provider alone would build a new repository per get(), so callers go through the
      // bind provider to get the cached one.
      this.bindVicChatRepositoryProvider = DoubleCheck.provider((Provider) vicChatRepositoryImplProvider);
      this.vicDriverRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 2);
      this.bindVicDriverRepositoryProvider = DoubleCheck.provider((Provider) vicDriverRepositoryImplProvider);
      this.vicStaffRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 3);
      // Same pattern as the chat and driver repositories: an uncached impl provider under a
      // cached, interface-typed bind provider.
      this.bindVicStaffRepositoryProvider = DoubleCheck.provider((Provider) vicStaffRepositoryImplProvider);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity built here shares this component's repositories.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle, built on the first call.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Id-switched provider for the retained level: 0 is the lifecycle and 1 to 3 are the chat,
     * driver and staff repositories. Only ids 0 to 3 are constructed in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a static factory call with no arguments from this graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.belleren.common.data.VicChatRepositoryImpl 
          // The chat repository depends on both APIs, a new RoomCache, the database directly and
          // the driver preferences. It also receives ten mapper instances and a dispatchers
          // provider, so the first get() through the bind provider can build both HTTP chains.
          return (T) new VicChatRepositoryImpl(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.provideStaffAppApiProvider.get(), singletonCImpl.roomCache(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.vicDriverSharePreferencesProvider.get(), new ApiDriverMapper(), new ApiVicContactMapper(), new ApiVicCityMapper(), new ApiVicReceiptOfOrderForDriverMapper(), new ApiVicInstantOrderMapper(), activityRetainedCImpl.apiChatroomMapper(), activityRetainedCImpl.apiVicChatMessageMapper(), new ApiLatestVersionMapper(), new ApiVicChatroomMemberMapper(), new ApiVicDriverAsChatMemberMapper(), new CoroutineDispatchersProvider());

          case 2: // com.belleren.common.data.VicDriverRepositoryImpl 
          // The driver repository uses only the driver API and driver preferences. It takes nine
          // mappers, including a UI order mapper, alongside the RoomCache and the database.
          return (T) new VicDriverRepositoryImpl(singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.roomCache(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.vicDriverSharePreferencesProvider.get(), new ApiDriverMapper(), new ApiVicContactMapper(), new ApiVicCityMapper(), new ApiVicReceiptOfOrderForDriverMapper(), new ApiVicInstantOrderMapper(), new UiVicOrderMapper(), activityRetainedCImpl.apiChatroomMapper(), activityRetainedCImpl.apiVicChatMessageMapper(), new ApiLatestVersionMapper(), new CoroutineDispatchersProvider());

          case 3: // com.belleren.common.data.VicStaffRepositoryImpl 
          // The staff repository uses only the staff API and staff preferences. Building it pulls
          // in the staff HTTP chain but not the driver one.
          return (T) new VicStaffRepositoryImpl(singletonCImpl.provideStaffAppApiProvider.get(), singletonCImpl.roomCache(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.vicStaffSharePreferencesProvider.get(), new ApiStaffMapper(), new ApiDriverMapper(), activityRetainedCImpl.apiChatroomMapper(), new ApiLatestVersionMapper(), activityRetainedCImpl.apiVicChatMessageMapper(), new CoroutineDispatchersProvider());

          // Reached only for an id outside 0 to 3, with the id carried in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root of the graph, created once per Builder.build(). It holds thirteen lazily built providers,
   * all DoubleCheck except the worker-factory provider, which uses SingleCheck. It exposes
   * builders for the retained and service components and injects the application.
   */
  private static final class SingletonCImpl extends DriverApp_HiltComponents.SingletonC {
    /**
     * Source of the application Context. Several SwitchingProvider cases and interceptor helpers
     * read it each time they build.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed into every SwitchingProvider and child builder so they can reach the
     * root's providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is set once in initialize and wraps a SwitchingProvider whose id picks
     * the construction branch.
     */
    private Provider<ConnectionManager> connectionManagerProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<VicDriverSharePreferences> vicDriverSharePreferencesProvider;

    private Provider<OkHttpClient> provideOkHttpClientForDriverAppProvider;

    private Provider<Retrofit.Builder> provideRetrofitForDriverAppProvider;

    private Provider<VicDriverApi> provideDriverAppApiProvider;

    private Provider<UpdateLocationWorker_AssistedFactory> updateLocationWorker_AssistedFactoryProvider;

    private Provider<VicDriverDatabase> provideDatabaseProvider;

    private Provider<SocketHandler> socketHandlerProvider;

    private Provider<VicStaffSharePreferences> vicStaffSharePreferencesProvider;

    private Provider<OkHttpClient> provideOkHttpClientForStaffAppProvider;

    private Provider<Retrofit.Builder> provideRetrofitForStaffAppProvider;

    private Provider<VicStaffApi> provideStaffAppApiProvider;

    /**
     * The module is stored before initialize runs. Provider branches that read
     * applicationContextModule therefore see a non-null value.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Creates a new interceptor per call. Every instance wraps the single cached
     * ConnectionManager, so both HTTP clients check network status through the same object.
     */
    private NetworkStatusInterceptor networkStatusInterceptor() {
      return new NetworkStatusInterceptor(connectionManagerProvider.get());
    }

    /**
     * Creates a new logging interceptor from a new LoggingInterceptor on each call. The driver and
     * staff clients each get their own.
     */
    private HttpLoggingInterceptor httpLoggingInterceptor() {
      return ApiModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(new LoggingInterceptor());
    }

    /**
     * Built fresh for the driver client. It shares the app Context, Moshi and driver preferences
     * with the rest of the graph and adds a new outdated-app mapper.
     */
    private DriverAuthenticationInterceptor driverAuthenticationInterceptor() {
      return new DriverAuthenticationInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMoshiProvider.get(), new ApiOutdateAppMapper(), vicDriverSharePreferencesProvider.get());
    }

    /**
     * A single-entry map from the worker's fully qualified class name to its cached assisted
     * factory. A worker is found only if the name it is requested under equals this key.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The raw cast widens the typed factory provider to the map's wildcard value type.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.belleren.logistics.workmanager.UpdateLocationWorker", ((Provider) updateLocationWorker_AssistedFactoryProvider));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory over a new map on each call. The application requests it
      // only once, during its own injection.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Every DAO accessor asks the one cached database for its DAO at each call, and nothing is
     * cached in this class. The database itself is built on the first request.
     */
    private VicChatMessageDao vicChatMessageDao() {
      return CacheModule_Companion_ProvideVicChatMessageDaoFactory.provideVicChatMessageDao(provideDatabaseProvider.get());
    }

    private VicContactDao vicContactDao() {
      return CacheModule_Companion_ProvideVicContactDaoFactory.provideVicContactDao(provideDatabaseProvider.get());
    }

    private VicOrderDao vicOrderDao() {
      return CacheModule_Companion_ProvideVicOrderDaoFactory.provideVicOrderDao(provideDatabaseProvider.get());
    }

    private VicDriverDao vicDriverDao() {
      return CacheModule_Companion_ProvideVicDriverDaoFactory.provideVicDriverDao(provideDatabaseProvider.get());
    }

    private VicStaffDao vicStaffDao() {
      return CacheModule_Companion_ProvideVicStaffDaoFactory.provideVicStaffDao(provideDatabaseProvider.get());
    }

    private VicCityDao vicCityDao() {
      return CacheModule_Companion_ProvideVicCityDaoFactory.provideVicCityDao(provideDatabaseProvider.get());
    }

    private VicVehicleDao vicVehicleDao() {
      return CacheModule_Companion_ProvideVicVehicleDaoFactory.provideVicVehicleDao(provideDatabaseProvider.get());
    }

    private VicChatRoomDao vicChatRoomDao() {
      return CacheModule_Companion_ProvideVicChatroomDaoFactory.provideVicChatroomDao(provideDatabaseProvider.get());
    }

    private VicChatRoomRemoteKeyDao vicChatRoomRemoteKeyDao() {
      return CacheModule_Companion_ProvideVicChatroomRemoteKeyDaoFactory.provideVicChatroomRemoteKeyDao(provideDatabaseProvider.get());
    }

    private VicCachedFileDownloadDao vicCachedFileDownloadDao() {
      return CacheModule_Companion_ProvideVicCachedFileDownloadDaoFactory.provideVicCachedFileDownloadDao(provideDatabaseProvider.get());
    }

    private VicDriverAsChatMembersDao vicDriverAsChatMembersDao() {
      return CacheModule_Companion_ProvideVicDriverAsChatMemberDaoFactory.provideVicDriverAsChatMemberDao(provideDatabaseProvider.get());
    }

    /**
     * Assembles a new RoomCache from eleven DAOs on every call. The unread-count DAO is not part
     * of it and is handed out separately.
     */
    private RoomCache roomCache() {
      return new RoomCache(vicContactDao(), vicOrderDao(), vicDriverDao(), vicStaffDao(), vicCityDao(), vicVehicleDao(), vicChatRoomDao(), vicChatRoomRemoteKeyDao(), vicChatMessageDao(), vicCachedFileDownloadDao(), vicDriverAsChatMembersDao());
    }

    /**
     * Built fresh for the staff client. It takes the app Context and the staff preferences, but
     * not Moshi or a mapper, unlike the driver interceptor.
     */
    private StaffAuthenticationInterceptor staffAuthenticationInterceptor() {
      return new StaffAuthenticationInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), vicStaffSharePreferencesProvider.get());
    }

    /**
     * Separate from RoomCache. Services, use cases and MainViewModel request this DAO directly.
     */
    private VicCachedUnreadMessageCountByGroupDao vicCachedUnreadMessageCountByGroupDao() {
      return CacheModule_Companion_ProvideVicUnreadMessageCountByGroupDaoFactory.provideVicUnreadMessageCountByGroupDao(provideDatabaseProvider.get());
    }

    /**
     * Wires each field to a SwitchingProvider id without building anything. get() reads sibling
     * fields at call time, so the fields only need to be set before the first request, which the
     * constructor ensures. On the first call to provideDriverAppApiProvider.get(), id 1 asks id 2
     * for the Retrofit builder and id 2 asks id 3 for the client; id 3 builds three interceptors
     * that pull ids 4, 5 and 6, and each result is cached.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.connectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionManager>(singletonCImpl, 4));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 5));
      this.vicDriverSharePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<VicDriverSharePreferences>(singletonCImpl, 6));
      // The driver client, Retrofit builder and API (ids 3, 2, 1) are each cached separately.
      // Requesting the client alone, as the application injection does, does not build the
      // Retrofit builder or the API.
      this.provideOkHttpClientForDriverAppProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideRetrofitForDriverAppProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 2));
      this.provideDriverAppApiProvider = DoubleCheck.provider(new SwitchingProvider<VicDriverApi>(singletonCImpl, 1));
      // SingleCheck caches the first result without a lock, unlike the DoubleCheck providers
      // around it. The factory it caches keeps no per-call state.
      this.updateLocationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdateLocationWorker_AssistedFactory>(singletonCImpl, 0));
      // The database is created on the first DAO request and then reused by every DAO accessor and
      // repository.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VicDriverDatabase>(singletonCImpl, 7));
      this.socketHandlerProvider = DoubleCheck.provider(new SwitchingProvider<SocketHandler>(singletonCImpl, 8));
      this.vicStaffSharePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<VicStaffSharePreferences>(singletonCImpl, 12));
      this.provideOkHttpClientForStaffAppProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 11));
      this.provideRetrofitForStaffAppProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 10));
      // The staff chain mirrors the driver chain with ids 11, 10 and 9, and uses the staff
      // preferences at id 12.
      this.provideStaffAppApiProvider = DoubleCheck.provider(new SwitchingProvider<VicStaffApi>(singletonCImpl, 9));
    }

    @Override
    public void injectDriverApp(DriverApp driverApp) {
      injectDriverApp2(driverApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no module in this graph contributes a value to this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call yields a new retained builder, and therefore separate repository caches for
      // every retained component built.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service gets its own service component, which shares only the root's cached objects.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The application receives a newly built HiltWorkerFactory, the cached preferences, the cached
     * driver OkHttpClient and a chat-message DAO. The client is the same one behind the driver
     * API. Requesting it here builds the driver interceptor chain and ids 4 to 6 during
     * application injection, and requesting the DAO creates the database then.
     */
    private DriverApp injectDriverApp2(DriverApp instance) {
      DriverApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      DriverApp_MembersInjector.injectPref(instance, vicDriverSharePreferencesProvider.get());
      DriverApp_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientForDriverAppProvider.get());
      DriverApp_MembersInjector.injectChatMessageDao(instance, vicChatMessageDao());
      return instance;
    }

    /**
     * Id-switched provider for the root: ids 0 to 12 each build one root binding. Ids are
     * independent of field order; initialize assigns id 4 first and id 9 last.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.hilt.work.WorkerAssistedFactory<com.belleren.logistics.workmanager.UpdateLocationWorker> 
          // Anonymous factory object. For each worker the caller supplies the Context and
          // parameters, while the driver API and preferences are taken from the root caches at
          // each create() call.
          return (T) new UpdateLocationWorker_AssistedFactory() {
            @Override
            public UpdateLocationWorker create(Context context, WorkerParameters workerParams) {
              return new UpdateLocationWorker(context, workerParams, singletonCImpl.provideDriverAppApiProvider.get(), singletonCImpl.vicDriverSharePreferencesProvider.get());
            }
          };

          case 1: // com.belleren.common.data.api.VicDriverApi 
          // Turns the cached driver Retrofit builder (id 2) into the API interface. DoubleCheck
          // makes this the only driver API instance in the root.
          return (T) ApiModule_ProvideDriverAppApiFactory.provideDriverAppApi(singletonCImpl.provideRetrofitForDriverAppProvider.get());

          case 2: // retrofit2.Retrofit.Builder 
          // Builds the driver Retrofit builder from the cached driver client (id 3).
          return (T) ApiModule_ProvideRetrofitForDriverAppFactory.provideRetrofitForDriverApp(singletonCImpl.provideOkHttpClientForDriverAppProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Builds the driver client from three new interceptor objects: logging, network status
          // and driver authentication. Its cached result is shared by the API chain and the
          // application.
          return (T) ApiModule_ProvideOkHttpClientForDriverAppFactory.provideOkHttpClientForDriverApp(singletonCImpl.httpLoggingInterceptor(), singletonCImpl.networkStatusInterceptor(), singletonCImpl.driverAuthenticationInterceptor());

          case 4: // com.belleren.common.data.api.ConnectionManager 
          // Wraps the application Context. Both network-status interceptors share this cached
          // instance.
          return (T) new ConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.squareup.moshi.Moshi 
          // Moshi comes from a no-argument module factory. Once cached, the same instance serves
          // the driver interceptor, Firebase services and the chat-detail view model.
          return (T) ApiModule_ProvideMoshiFactory.provideMoshi();

          case 6: // com.belleren.common.data.preferences.VicDriverSharePreferences 
          // The driver preference store is built from the application Context once and then shared
          // by activities, fragments, services, workers, repositories and view models.
          return (T) new VicDriverSharePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.belleren.common.data.cache.VicDriverDatabase 
          // The database is built from the application Context. All DAOs and repositories in this
          // graph use this single instance.
          return (T) CacheModule_Companion_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.belleren.chatsocket.SocketHandler 
          // Constructed with no arguments and cached, so MainActivity and every
          // ChatroomDetailViewModel get the same handler.
          return (T) new SocketHandler();

          case 9: // com.belleren.common.data.api.VicStaffApi 
          // Turns the cached staff Retrofit builder (id 10) into the staff API.
          return (T) ApiModule_ProvideStaffAppApiFactory.provideStaffAppApi(singletonCImpl.provideRetrofitForStaffAppProvider.get());

          case 10: // retrofit2.Retrofit.Builder 
          return (T) ApiModule_ProvideRetrofitForStaffAppFactory.provideRetrofitForStaffApp(singletonCImpl.provideOkHttpClientForStaffAppProvider.get());

          case 11: // okhttp3.OkHttpClient 
          // Builds the staff client from new logging and network-status interceptors and a staff
          // authentication interceptor. It shares the ConnectionManager with the driver client but
          // no interceptor object.
          return (T) ApiModule_ProvideOkHttpClientForStaffAppFactory.provideOkHttpClientForStaffApp(singletonCImpl.httpLoggingInterceptor(), singletonCImpl.networkStatusInterceptor(), singletonCImpl.staffAuthenticationInterceptor());

          case 12: // com.belleren.common.data.preferences.VicStaffSharePreferences 
          // Built from the application Context and cached. The staff repository, the failure-sync
          // use case and the chat-detail view model read it.
          return (T) new VicStaffSharePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only for an id outside 0 to 12. The thrown AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
