/*
 * Holds typed references to the two text views of the advertisement-message list item. Its static
 * factories either inflate listitem_vic_advertisement_message or wrap a view already inflated from
 * it. The overloads without a component argument add DataBindingUtil's default component and
 * forward to the overloads taking one. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind helpers, which build the concrete subclass whose constructor fills these
 * two fields.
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

public abstract class ListitemVicAdvertisementMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdvertisementMessage;

  @NonNull
  public final TextView tvSystemMessage;

  protected ListitemVicAdvertisementMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAdvertisementMessage, TextView tvSystemMessage) {
    // _localFieldCount tells ViewDataBinding how many observable objects the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdvertisementMessage = tvAdvertisementMessage;
    this.tvSystemMessage = tvSystemMessage;
  }

  @NonNull
  public static ListitemVicAdvertisementMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicAdvertisementMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root, yet the returned binding is still the
    // item's own.
    return ViewDataBinding.<ListitemVicAdvertisementMessageBinding>inflateInternal(inflater, R.layout.listitem_vic_advertisement_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemVicAdvertisementMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicAdvertisementMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the item detached, so LayoutInflater ignores
    // the layout attributes on its root element.
    return ViewDataBinding.<ListitemVicAdvertisementMessageBinding>inflateInternal(inflater, R.layout.listitem_vic_advertisement_message, null, false, component);
  }

  public static ListitemVicAdvertisementMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicAdvertisementMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from listitem_vic_advertisement_message,
    // whose id selects the binding class.
    return (ListitemVicAdvertisementMessageBinding)bind(component, view, R.layout.listitem_vic_advertisement_message);
  }
}
