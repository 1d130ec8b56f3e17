/*
 * Gives typed, non-null access to the single TextView of the listitem_vic_system_msg layout.
 * inflate creates the view and the binding together, and bind wraps a view already inflated from
 * that layout. The overloads that take a component are marked deprecated, and the others pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListitemVicSystemMsgBinding extends ViewDataBinding {
  /**
   * Nothing in this binding writes text here, so the caller sets the message after inflate or
   * bind.
   */
  @NonNull
  public final TextView tvSystemMessage;

  protected ListitemVicSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSystemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSystemMessage = tvSystemMessage;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the caller adds the root
   * itself.
   */
  @NonNull
  public static ListitemVicSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListitemVicSystemMsgBinding>inflateInternal(inflater, R.layout.listitem_vic_system_msg, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container.
   */
  @NonNull
  public static ListitemVicSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemVicSystemMsgBinding>inflateInternal(inflater, R.layout.listitem_vic_system_msg, null, false, component);
  }

  public static ListitemVicSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from listitem_vic_system_msg.
    return (ListitemVicSystemMsgBinding)bind(component, view, R.layout.listitem_vic_system_msg);
  }
}
