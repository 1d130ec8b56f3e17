/*
 * Gives typed entry points for inflating or attaching the custom_single_option_dialog layout and
 * getting back its binding object. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass this layout's resource id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass does the per-instance work.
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
 * Binding for custom_single_option_dialog, a layout with no views of its own that code reads.
 */
public abstract class CustomSingleOptionDialogBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the subclass
   * tracks, and CustomSingleOptionDialogBindingImpl passes 0.
   */
  protected CustomSingleOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomSingleOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reads whatever default component DataBindingUtil holds at call time, so changing that
    // default affects later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_single_option_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomSingleOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSingleOptionDialogBinding>inflateInternal(inflater, R.layout.custom_single_option_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSingleOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_single_option_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomSingleOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and takes no layout
    // parameters from any parent.
    return ViewDataBinding.<CustomSingleOptionDialogBinding>inflateInternal(inflater, R.layout.custom_single_option_dialog, null, false, component);
  }

  public static CustomSingleOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomSingleOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from custom_single_option_dialog for
    // the cast to hold.
    return (CustomSingleOptionDialogBinding)bind(component, view, R.layout.custom_single_option_dialog);
  }
}
