/*
 * Wraps the listitem_vic_vehicle layout in a typed object exposing the CheckBox cbVehicle and the
 * LinearLayout cbVehicleRoot. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate the layout through
 * ViewDataBinding.inflateInternal, or wrap an existing view through bind. The constructor is
 * protected and the class abstract, so these static methods are the only way callers obtain an
 * instance.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

public abstract class ListitemVicVehicleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbVehicle;

  @NonNull
  public final LinearLayout cbVehicleRoot;

  /**
   * Both views are located by the concrete binding before this runs. cbVehicleRoot is the layout's
   * root LinearLayout and cbVehicle the checkbox inside it.
   */
  protected ListitemVicVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbVehicle, LinearLayout cbVehicleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbVehicle = cbVehicle;
    this.cbVehicleRoot = cbVehicleRoot;
  }

  @NonNull
  public static ListitemVicVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params. The caller, typically a list
    // adapter, is then responsible for adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemVicVehicleBinding>inflateInternal(inflater, R.layout.listitem_vic_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemVicVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root LinearLayout comes back detached and without
    // container layout params.
    return ViewDataBinding.<ListitemVicVehicleBinding>inflateInternal(inflater, R.layout.listitem_vic_vehicle, null, false, component);
  }

  @NonNull
  public static ListitemVicVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from listitem_vic_vehicle. The cast depends on
    // that layout id mapping to this binding class.
    return (ListitemVicVehicleBinding)bind(component, view, R.layout.listitem_vic_vehicle);
  }
}
