/*
 * Holds typed references to the call-log list item's container and its three text views. Its
 * static factories either inflate listitem_vic_calllog or wrap a view already inflated from it.
 * Overloads without a component argument add DataBindingUtil's default component and forward to
 * those taking one. Those pass the layout id to ViewDataBinding's inflateInternal or bind helpers,
 * which build ListitemVicCalllogBindingImpl; that class finds the views and stores them through
 * the protected constructor.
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

public abstract class ListitemVicCalllogBinding extends ViewDataBinding {
  /**
   * The layout's top LinearLayout. ListitemVicCalllogBindingImpl fills it from binding slot 0, the
   * same view it passes as _root.
   */
  @NonNull
  public final LinearLayout calllog;

  @NonNull
  public final TextView tvCallInfo;

  @NonNull
  public final TextView tvReceiverInfo;

  @NonNull
  public final TextView tvSyncedStatus;

  /**
   * Views are stored by parameter position, so the subclass must pass them in this exact order.
   */
  protected ListitemVicCalllogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calllog, TextView tvCallInfo, TextView tvReceiverInfo, TextView tvSyncedStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calllog = calllog;
    this.tvCallInfo = tvCallInfo;
    this.tvReceiverInfo = tvReceiverInfo;
    this.tvSyncedStatus = tvSyncedStatus;
  }

  @NonNull
  public static ListitemVicCalllogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicCalllogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the item is added under root, but the binding returned is still
    // the item's own.
    return ViewDataBinding.<ListitemVicCalllogBinding>inflateInternal(inflater, R.layout.listitem_vic_calllog, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemVicCalllogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicCalllogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the item's root layout attributes are not applied until
    // a caller adds it with its own parameters.
    return ViewDataBinding.<ListitemVicCalllogBinding>inflateInternal(inflater, R.layout.listitem_vic_calllog, null, false, component);
  }

  public static ListitemVicCalllogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicCalllogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from listitem_vic_calllog, whose id selects the
    // binding class.
    return (ListitemVicCalllogBinding)bind(component, view, R.layout.listitem_vic_calllog);
  }
}
