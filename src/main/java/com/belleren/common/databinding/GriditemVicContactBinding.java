/*
 * Holds the tvPhoneNumber view of griditem_vic_contact and offers static inflate and bind entry
 * points returning that binding. The overloads without a component fill in DataBindingUtil's
 * default and forward to the deprecated ones, which hand this layout's id to ViewDataBinding. No
 * variables are declared, so the view's content is not driven by this binding.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

/**
 * Binding for griditem_vic_contact, one phone number per grid cell.
 */
public abstract class GriditemVicContactBinding extends ViewDataBinding {
  /**
   * Non-null after construction and fixed for the binding's life; it is the only view exposed
   * besides the root.
   */
  @NonNull
  public final android.widget.TextView tvPhoneNumber;

  protected GriditemVicContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static GriditemVicContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reads the default component on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.griditem_vic_contact, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GriditemVicContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads share inflateInternal; only the parent and attach
    // arguments differ.
    return ViewDataBinding.<GriditemVicContactBinding>inflateInternal(inflater, R.layout.griditem_vic_contact, root, attachToRoot, component);
  }

  @NonNull
  public static GriditemVicContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.griditem_vic_contact, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GriditemVicContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GriditemVicContactBinding>inflateInternal(inflater, R.layout.griditem_vic_contact, null, false, component);
  }

  public static GriditemVicContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GriditemVicContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; the view must come from griditem_vic_contact for the
    // cast to hold.
    return (GriditemVicContactBinding)bind(component, view, R.layout.griditem_vic_contact);
  }
}
