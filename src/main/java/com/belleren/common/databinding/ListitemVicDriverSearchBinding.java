/*
 * Gives typed, non-null access to the views of the listitem_vic_driver_search layout: one TextView
 * named avatarWrappers, three Chip buttons and three more TextViews. Callers get an instance from
 * inflate, which creates the layout's views and the binding together, or from bind, which wraps a
 * view already inflated from that layout. The concrete subclass passes each view into the
 * protected constructor. The overloads that take a component argument are marked deprecated, and
 * the others forward to them with DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.chip.Chip;
import com.belleren.common.R;

public abstract class ListitemVicDriverSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView avatarWrappers;

  @NonNull
  public final Chip btnStaffCreateNewRoom;

  @NonNull
  public final Chip btnStaffEnterRoomChat;

  @NonNull
  public final Chip btnStaffRequestToJoinRoom;

  @NonNull
  public final TextView tvDriverCurrentAddress;

  @NonNull
  public final TextView tvDriverId;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding. _localFieldCount is handed to ViewDataBinding unchanged. A subclass must pass
   * the views in exactly this parameter order.
   */
  protected ListitemVicDriverSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatarWrappers, Chip btnStaffCreateNewRoom, Chip btnStaffEnterRoomChat,
      Chip btnStaffRequestToJoinRoom, TextView tvDriverCurrentAddress, TextView tvDriverId,
      TextView tvDriverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarWrappers = avatarWrappers;
    this.btnStaffCreateNewRoom = btnStaffCreateNewRoom;
    this.btnStaffEnterRoomChat = btnStaffEnterRoomChat;
    this.btnStaffRequestToJoinRoom = btnStaffRequestToJoinRoom;
    this.tvDriverCurrentAddress = tvDriverCurrentAddress;
    this.tvDriverId = tvDriverId;
    this.tvDriverName = tvDriverName;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters, and the caller adds the
   * returned root to it later. With true, the root is added to parent during inflation.
   */
  @NonNull
  public static ListitemVicDriverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicDriverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListitemVicDriverSearchBinding>inflateInternal(inflater, R.layout.listitem_vic_driver_search, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ListitemVicDriverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicDriverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemVicDriverSearchBinding>inflateInternal(inflater, R.layout.listitem_vic_driver_search, null, false, component);
  }

  public static ListitemVicDriverSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicDriverSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from listitem_vic_driver_search, the layout id passed
    // alongside it. No other layout id is offered here.
    return (ListitemVicDriverSearchBinding)bind(component, view, R.layout.listitem_vic_driver_search);
  }
}
