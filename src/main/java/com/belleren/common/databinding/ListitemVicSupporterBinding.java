/*
 * Gives typed, non-null access to three views of the listitem_vic_supporter layout: a LinearLayout
 * named cbCityRoot and two TextViews. inflate creates the views and the binding together, and bind
 * wraps a view already inflated from that layout. The overloads that take a component are marked
 * deprecated, and the others pass DataBindingUtil.getDefaultComponent().
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

public abstract class ListitemVicSupporterBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is a LinearLayout, not a CheckBox, so CheckBox methods are not
   * available on it.
   */
  @NonNull
  public final LinearLayout cbCityRoot;

  @NonNull
  public final TextView tvSupporterCode;

  @NonNull
  public final TextView tvSupporterName;

  /**
   * A subclass must pass the views in this order: the LinearLayout, then the code TextView, then
   * the name TextView.
   */
  protected ListitemVicSupporterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cbCityRoot, TextView tvSupporterCode, TextView tvSupporterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCityRoot = cbCityRoot;
    this.tvSupporterCode = tvSupporterCode;
    this.tvSupporterName = tvSupporterName;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the caller adds the root
   * later.
   */
  @NonNull
  public static ListitemVicSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListitemVicSupporterBinding>inflateInternal(inflater, R.layout.listitem_vic_supporter, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container.
   */
  @NonNull
  public static ListitemVicSupporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemVicSupporterBinding>inflateInternal(inflater, R.layout.listitem_vic_supporter, null, false, component);
  }

  public static ListitemVicSupporterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicSupporterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from listitem_vic_supporter.
    return (ListitemVicSupporterBinding)bind(component, view, R.layout.listitem_vic_supporter);
  }
}
