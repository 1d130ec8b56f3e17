/*
 * Wraps the listitem_vic_time_msg layout in a typed object whose only view field is the TextView
 * tvTimeMessage. Each overload without a component argument fetches DataBindingUtil's default
 * component and hands off to the matching deprecated overload. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind. The class is abstract with a protected constructor, so
 * callers get instances only through these static methods.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

public abstract class ListitemVicTimeMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTimeMessage;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. tvTimeMessage is the view
   * the concrete binding has already located in the inflated tree.
   */
  protected ListitemVicTimeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTimeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimeMessage = tvTimeMessage;
  }

  @NonNull
  public static ListitemVicTimeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the returned root view is
    // not yet added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicTimeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemVicTimeMsgBinding>inflateInternal(inflater, R.layout.listitem_vic_time_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemVicTimeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicTimeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without layout
    // params from a container.
    return ViewDataBinding.<ListitemVicTimeMsgBinding>inflateInternal(inflater, R.layout.listitem_vic_time_msg, null, false, component);
  }

  @NonNull
  public static ListitemVicTimeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicTimeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from listitem_vic_time_msg instead of inflating a new one. The
    // cast relies on that layout id resolving to this binding type.
    return (ListitemVicTimeMsgBinding)bind(component, view, R.layout.listitem_vic_time_msg);
  }
}
