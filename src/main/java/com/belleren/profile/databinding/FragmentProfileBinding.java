/*
 * Holds typed references to the profile layout's twelve views with ids, plus the bindable view
 * model. It offers static ways to obtain an instance: inflate a new view, attached to a parent or
 * not, or bind an existing one. Every factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_profile, and the library maps that layout id to the concrete binding class.
 * The overloads without a component pass DataBindingUtil's default component. Subclasses fill the
 * view fields through the constructor and must implement setViewModel, which writes mViewModel.
 */
package com.belleren.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.profile.R;

/**
 * Binding base for fragment_profile; the Impl passes in the views with ids.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCheckForUpdate;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRateThisApp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnShowVicContacts;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imvAvatar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final android.widget.TextView tvConfigCitiesLabel;

  @NonNull
  public final android.widget.TextView tvConfigCitiesValue;

  @NonNull
  public final android.widget.TextView tvDriverId;

  @NonNull
  public final android.widget.TextView tvPhoneNumber;

  @NonNull
  public final android.widget.TextView tvSupporterCode;

  @NonNull
  public final android.widget.TextView tvUsername;

  @NonNull
  public final android.widget.TextView tvVersionName;

  @Bindable
  protected com.belleren.profile.presenter.profile.ProfileViewModel mViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCheckForUpdate,
      com.google.android.material.button.MaterialButton btnRateThisApp,
      androidx.constraintlayout.widget.ConstraintLayout btnShowVicContacts,
      com.google.android.material.imageview.ShapeableImageView imvAvatar,
      androidx.core.widget.ContentLoadingProgressBar loadingIndicator,
      android.widget.TextView tvConfigCitiesLabel,
      android.widget.TextView tvConfigCitiesValue,
      android.widget.TextView tvDriverId,
      android.widget.TextView tvPhoneNumber,
      android.widget.TextView tvSupporterCode,
      android.widget.TextView tvUsername,
      android.widget.TextView tvVersionName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckForUpdate = btnCheckForUpdate;
    this.btnRateThisApp = btnRateThisApp;
    this.btnShowVicContacts = btnShowVicContacts;
    this.imvAvatar = imvAvatar;
    this.loadingIndicator = loadingIndicator;
    this.tvConfigCitiesLabel = tvConfigCitiesLabel;
    this.tvConfigCitiesValue = tvConfigCitiesValue;
    this.tvDriverId = tvDriverId;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSupporterCode = tvSupporterCode;
    this.tvUsername = tvUsername;
    this.tvVersionName = tvVersionName;
  }

  public abstract void setViewModel(@Nullable com.belleren.profile.presenter.profile.ProfileViewModel viewModel);

  @Nullable
  public com.belleren.profile.presenter.profile.ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the new root is not
    // added to it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // attached to nothing.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library resolves the view to a fragment_profile binding, so the
    // view should be the root of that inflated layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
