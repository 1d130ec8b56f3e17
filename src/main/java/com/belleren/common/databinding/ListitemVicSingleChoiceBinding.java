/*
 * Gives typed, non-null access to the single CheckBox of the listitem_vic_single_choice layout.
 * inflate creates the view and the binding together, and bind wraps a view already inflated from
 * that layout. The overloads that take a component are marked deprecated, and the others supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

public abstract class ListitemVicSingleChoiceBinding extends ViewDataBinding {
  /**
   * The checked state lives on the CheckBox itself. This binding neither stores nor restores it.
   */
  @NonNull
  public final CheckBox cbOption;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and cbOption is fixed for the binding's
   * lifetime.
   */
  protected ListitemVicSingleChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOption = cbOption;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the caller adds the root
   * itself.
   */
  @NonNull
  public static ListitemVicSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListitemVicSingleChoiceBinding>inflateInternal(inflater, R.layout.listitem_vic_single_choice, parent, attachToParent, component);
  }

  @NonNull
  public static ListitemVicSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemVicSingleChoiceBinding>inflateInternal(inflater, R.layout.listitem_vic_single_choice, null, false, component);
  }

  public static ListitemVicSingleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicSingleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from listitem_vic_single_choice.
    return (ListitemVicSingleChoiceBinding)bind(component, view, R.layout.listitem_vic_single_choice);
  }
}
