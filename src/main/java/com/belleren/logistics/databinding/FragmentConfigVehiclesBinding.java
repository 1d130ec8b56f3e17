/*
 * Abstract data binding for fragment_config_vehicles, exposing its header, vehicle list, update
 * and quit buttons, and loading indicator. Inflate and bind overloads without a component look up
 * DataBindingUtil's default component. They forward to the deprecated Object-typed overloads,
 * which give the fragment_config_vehicles layout id to ViewDataBinding. The data binding runtime
 * supplies the concrete class for that id. The view fields are final and set only in the protected
 * constructor.
 */
package com.belleren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.belleren.logistics.R;

public abstract class FragmentConfigVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnQuitApp;

  @NonNull
  public final MaterialButton btnUpdateVehicles;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final TextView tvHeader;

  /**
   * Views are taken in the alphabetical order of the field names. A subclass must pass them in
   * this same order, or the casts it performs fail.
   */
  protected FragmentConfigVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnQuitApp, MaterialButton btnUpdateVehicles,
      ContentLoadingProgressBar loadingIndicator, RecyclerView rvVehicles, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuitApp = btnQuitApp;
    this.btnUpdateVehicles = btnUpdateVehicles;
    this.loadingIndicator = loadingIndicator;
    this.rvVehicles = rvVehicles;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentConfigVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentConfigVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. attachToRoot is forwarded, so when it is true the
    // layout is added to root during inflation.
    return ViewDataBinding.<FragmentConfigVehiclesBinding>inflateInternal(inflater, R.layout.fragment_config_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentConfigVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return ViewDataBinding.<FragmentConfigVehiclesBinding>inflateInternal(inflater, R.layout.fragment_config_vehicles, null, false, component);
  }

  public static FragmentConfigVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  public static FragmentConfigVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree rather than inflating; the view is expected to be the root of a
    // fragment_config_vehicles layout.
    return (FragmentConfigVehiclesBinding)bind(component, view, R.layout.fragment_config_vehicles);
  }
}
