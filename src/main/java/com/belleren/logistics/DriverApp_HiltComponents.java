/*
 * Declares the app's Dagger component tree for Hilt. A singleton root sits at the top, with an
 * activity-retained child under it, and activity, view-model, fragment, view and service
 * components nested below. A parent owns a child only by listing that child's builder module from
 * the bottom of this class. Hilt's component managers reach each builder through the entry-point
 * interfaces a component implements. They then call the inject methods that the GeneratedInjector
 * interfaces add, to fill fields of the application, activities, fragments and services.
 */
package com.belleren.logistics;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.belleren.chat.presenter.chat_detail.ChatroomDetailFragment_GeneratedInjector;
import com.belleren.chat.presenter.chat_detail.ChatroomDetailViewModel_HiltModules;
import com.belleren.chat.presenter.chat_members.ChatMembersDetailFragment_GeneratedInjector;
import com.belleren.chat.presenter.chat_members.ChatMembersDetailViewModel_HiltModules;
import com.belleren.chat.presenter.chat_members_add.AddChatMembersFragment_GeneratedInjector;
import com.belleren.chat.presenter.chat_members_add.AddChatMembersViewModel_HiltModules;
import com.belleren.chat.presenter.chatroom_picker.GroupPickerViewModel_HiltModules;
import com.belleren.chat.presenter.chatroom_picker.SingleChatGroupPickerFragment_GeneratedInjector;
import com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerFragment_GeneratedInjector;
import com.belleren.chat.presenter.chatroom_picker_driver.DriverGroupPickerViewModel_HiltModules;
import com.belleren.common.data.di.ApiModule;
import com.belleren.common.data.di.CacheModule;
import com.belleren.common.data.di.PreferencesModule;
import com.belleren.common.di.ActivityRetainedModule;
import com.belleren.common.presentation.base.BaseFirebaseMessagingService_GeneratedInjector;
import com.belleren.common.presentation.dialog.RateThisAppDialog_GeneratedInjector;
import com.belleren.contacts.presenter.CitiesFragment_GeneratedInjector;
import com.belleren.contacts.presenter.CitiesViewModel_HiltModules;
import com.belleren.driverchat.presenter.chat_histories.ChatHistoriesFragment_GeneratedInjector;
import com.belleren.driverchat.presenter.chat_histories.ChatHistoriesViewModel_HiltModules;
import com.belleren.login.presenter.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.belleren.login.presenter.forgotpassword.ForgotPasswordViewModel_HiltModules;
import com.belleren.login.presenter.login.LoginFragment_GeneratedInjector;
import com.belleren.login.presenter.login.LoginViewModel_HiltModules;
import com.belleren.login.presenter.signup.SignupFragment_GeneratedInjector;
import com.belleren.login.presenter.signup.SignupViewModel_HiltModules;
import com.belleren.logistics.dialog.CitiesConfigBottomSheetDialog_GeneratedInjector;
import com.belleren.logistics.dialog.VehiclesConfigBottomSheetDialog_GeneratedInjector;
import com.belleren.logistics.fcm.VicDriverFirebaseMessagingService_GeneratedInjector;
import com.belleren.logistics.location_detector.ForegroundOnlyLocationService_GeneratedInjector;
import com.belleren.logistics.viewmodel.MainViewModel_HiltModules;
import com.belleren.logistics.workmanager.UpdateLocationWorker_HiltModule;
import com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationFragment_GeneratedInjector;
import com.belleren.orderconfirmation.presenter.order_search.OrderConfirmationViewModel_HiltModules;
import com.belleren.orderconfirmation.presenter.order_sign.OrderSignFragment_GeneratedInjector;
import com.belleren.orderconfirmation.presenter.order_sign.OrderSignViewModel_HiltModules;
import com.belleren.orders.presenter.OrdersFragment_GeneratedInjector;
import com.belleren.orders.presenter.OrdersViewModel_HiltModules;
import com.belleren.profile.presenter.profile.ProfileFragment_GeneratedInjector;
import com.belleren.profile.presenter.profile.ProfileViewModel_HiltModules;
import com.belleren.profile.presenter.vic_contacts.ContactsFragment_GeneratedInjector;
import com.belleren.profile.presenter.vic_contacts.ContactsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only nested types and cannot be instantiated. The ownership chain is SingletonC to
 * ActivityRetainedC and ServiceC, then ActivityRetainedC to ActivityC and ViewModelC, then
 * ActivityC to FragmentC and ViewC, and last FragmentC to ViewWithFragmentC.
 */
public final class DriverApp_HiltComponents {
  private DriverApp_HiltComponents() {
  }

  /**
   * Component for views placed inside a fragment. It lists no modules and no injectors, so it adds
   * no bindings of its own and sees only what FragmentC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this builder to ViewWithFragmentComponentBuilder, and
     * ViewComponentManager obtains it through the entry point that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each GeneratedInjector here adds one inject method, so a fragment or dialog left out of this
   * list has no way to be injected by this component. ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC its child, and FragmentEntryPoint hands fragments the default view model
   * factory.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements ChatroomDetailFragment_GeneratedInjector,
      ChatMembersDetailFragment_GeneratedInjector, AddChatMembersFragment_GeneratedInjector,
      SingleChatGroupPickerFragment_GeneratedInjector,
      DriverGroupPickerFragment_GeneratedInjector, RateThisAppDialog_GeneratedInjector,
      CitiesFragment_GeneratedInjector, ChatHistoriesFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
      SignupFragment_GeneratedInjector, CitiesConfigBottomSheetDialog_GeneratedInjector,
      VehiclesConfigBottomSheetDialog_GeneratedInjector,
      OrderConfirmationFragment_GeneratedInjector, OrderSignFragment_GeneratedInjector,
      OrdersFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * FragmentComponentManager gets this builder through the entry point on ActivityC, so a
     * FragmentC is built only under an activity component.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity. Like ViewWithFragmentC it adds nothing,
   * and it sees only ActivityC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule adds one view model to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint, and the ViewModelModule wrapper declares that map. The same
   * sixteen view models appear as KeyModule entries in ActivityRetainedC, so adding or removing a
   * view model means changing both lists.
   */
  @Subcomponent(
      modules = {
          AddChatMembersViewModel_HiltModules.BindsModule.class,
          ChatHistoriesViewModel_HiltModules.BindsModule.class,
          ChatMembersDetailViewModel_HiltModules.BindsModule.class,
          ChatroomDetailViewModel_HiltModules.BindsModule.class,
          CitiesViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          DriverGroupPickerViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GroupPickerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          OrderConfirmationViewModel_HiltModules.BindsModule.class,
          OrderSignViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The builder binding lives in ActivityRetainedC, and ActivityC exposes it through the
    // ActivityCreatorEntryPoint. A ViewModelC is therefore a sibling of ActivityC and cannot see
    // activity-level bindings.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects LoginActivity, MainActivity and SplashActivity. It owns FragmentC and ViewC through
   * their builder modules. The two activity modules supply activity bindings and the default view
   * model factory that ActivityEntryPoint returns.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
    // on ActivityRetainedC, and ActivityCBuilderModule is listed only there.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityRetainedModule.class,
          AddChatMembersViewModel_HiltModules.KeyModule.class,
          ChatHistoriesViewModel_HiltModules.KeyModule.class,
          ChatMembersDetailViewModel_HiltModules.KeyModule.class,
          ChatroomDetailViewModel_HiltModules.KeyModule.class,
          CitiesViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DriverGroupPickerViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GroupPickerViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          OrderConfirmationViewModel_HiltModules.KeyModule.class,
          OrderSignViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC hands out this builder through its ActivityRetainedComponentBuilderEntryPoint.
    // The LifecycleEntryPoint on the component exposes the retained lifecycle for that scope.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the base and driver messaging services and the foreground location service. With no
   * modules of its own, these services see only SingletonC bindings, and ServiceComponentManager
   * builds this component through an entry point on SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements BaseFirebaseMessagingService_GeneratedInjector,
      VicDriverFirebaseMessagingService_GeneratedInjector,
      ForegroundOnlyLocationService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          CacheModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          PreferencesModule.class,
          UpdateLocationWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DriverApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = DriverApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(DriverApp_HiltComponents.ViewWithFragmentC.Builder builder
        );
  }

  /**
   * ActivityC lists this module, so FragmentC is a child of ActivityC.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(DriverApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * ActivityC lists this module as well, so ViewC and FragmentC are siblings.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(DriverApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, not ActivityC, so a view model component does not depend
   * on a live activity.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(DriverApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(DriverApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * SingletonC lists this module.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(DriverApp_HiltComponents.ActivityRetainedC.Builder builder
        );
  }

  /**
   * SingletonC lists this module, so services are built directly from the root.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(DriverApp_HiltComponents.ServiceC.Builder builder);
  }
}
