/*
 * Exposes the checkbox and its LinearLayout root in the listitem_vic_city layout and provides the
 * usual inflate and bind factories. The inflate overloads and bind all end in a ViewDataBinding
 * call with this layout id, and the library supplies the concrete binding.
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

public abstract class ListitemVicCityBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; cbCityRoot is the layout's root view, not a child.
   */
  @NonNull
  public final CheckBox cbCity;

  @NonNull
  public final LinearLayout cbCityRoot;

  /**
   * _localFieldCount sizes the parent's observable-field slots; cbCity and cbCityRoot have
   * different types, so the argument order is checked by the compiler.
   */
  protected ListitemVicCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCity, LinearLayout cbCityRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCity = cbCity;
    this.cbCityRoot = cbCityRoot;
  }

  /**
   * Uses the default component; root provides layout parameters and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static ListitemVicCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemVicCityBinding>inflateInternal(inflater, R.layout.listitem_vic_city, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemVicCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root LinearLayout's layout_ attributes are not resolved until a
    // container assigns parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false keep the inflated view unattached.
    return ViewDataBinding.<ListitemVicCityBinding>inflateInternal(inflater, R.layout.listitem_vic_city, null, false, component);
  }

  public static ListitemVicCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from listitem_vic_city, since the library
    // picks the binding class by layout id.
    return (ListitemVicCityBinding)bind(component, view, R.layout.listitem_vic_city);
  }
}
