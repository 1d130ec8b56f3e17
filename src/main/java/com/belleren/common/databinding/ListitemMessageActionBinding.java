/*
 * Declares the data-binding base for a message action list item with an icon and a text label.
 * Each inflate overload either forwards DataBindingUtil's default component or passes the given
 * one to ViewDataBinding.inflateInternal with layout listitem_message_action. The bind overloads
 * likewise resolve an existing view into this type through the inherited static bind.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.R;

@SuppressWarnings("unused")
public abstract class ListitemMessageActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView tvAction;

  /**
   * _localFieldCount is handed to ViewDataBinding for change tracking; the icon and label are
   * stored as given and never reassigned.
   */
  protected ListitemMessageActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionIcon, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.tvAction = tvAction;
  }

  @NonNull
  public static ListitemMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, which suits list rows that their
    // container adds itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMessageActionBinding>inflateInternal(inflater, R.layout.listitem_message_action, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached, and layout params on its root element are not
    // applied until a container adds it.
    return ViewDataBinding.<ListitemMessageActionBinding>inflateInternal(inflater, R.layout.listitem_message_action, null, false, component);
  }

  @NonNull
  public static ListitemMessageActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMessageActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id and returns a ViewDataBinding,
    // which the cast narrows to this type.
    return (ListitemMessageActionBinding)bind(component, view, R.layout.listitem_message_action);
  }
}
