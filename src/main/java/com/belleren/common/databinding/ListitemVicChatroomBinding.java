/*
 * Holds typed references to the seven views of the chatroom list item: avatar, title, creation
 * time, last message, driver name, order status and unread badge. Its static factories either
 * inflate listitem_vic_chatroom or wrap a view already inflated from it. Factories without a
 * component argument add DataBindingUtil's default component and forward to those taking one.
 * Those hand the layout id to ViewDataBinding's inflateInternal or bind helpers, which build the
 * concrete subclass; the subclass stores the found views through the protected constructor.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.belleren.common.R;

import qng.trietnguyen.autolinklibrary.VicTextView;

public abstract class ListitemVicChatroomBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarWrappers;

  @NonNull
  public final TextView tvChatroomCreatedAt;

  @NonNull
  public final TextView tvChatroomTitle;

  /**
   * Typed as VicTextView rather than TextView, so code that sets the last message has that class's
   * methods available in addition to TextView's.
   */
  @NonNull
  public final VicTextView tvLastMessage;

  @NonNull
  public final TextView tvPlusInfoDriverName;

  /**
   * A Material Chip despite the tv prefix. Chip descends from TextView, so text calls work on it,
   * and it also carries chip styling.
   */
  @NonNull
  public final Chip tvPlusInfoOrderStatus;

  @NonNull
  public final TextView tvUnreadBadge;

  /**
   * Views are stored by parameter position. Swapping any of the four TextView arguments would
   * compile and run, but text would appear in the wrong place.
   */
  protected ListitemVicChatroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarWrappers, TextView tvChatroomCreatedAt, TextView tvChatroomTitle,
      VicTextView tvLastMessage, TextView tvPlusInfoDriverName, Chip tvPlusInfoOrderStatus,
      TextView tvUnreadBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarWrappers = avatarWrappers;
    this.tvChatroomCreatedAt = tvChatroomCreatedAt;
    this.tvChatroomTitle = tvChatroomTitle;
    this.tvLastMessage = tvLastMessage;
    this.tvPlusInfoDriverName = tvPlusInfoDriverName;
    this.tvPlusInfoOrderStatus = tvPlusInfoOrderStatus;
    this.tvUnreadBadge = tvUnreadBadge;
  }

  @NonNull
  public static ListitemVicChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root, and the returned binding still belongs to
    // the item.
    return ViewDataBinding.<ListitemVicChatroomBinding>inflateInternal(inflater, R.layout.listitem_vic_chatroom, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemVicChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the item detached, so LayoutInflater ignores
    // the layout attributes on its root element.
    return ViewDataBinding.<ListitemVicChatroomBinding>inflateInternal(inflater, R.layout.listitem_vic_chatroom, null, false, component);
  }

  public static ListitemVicChatroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicChatroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from listitem_vic_chatroom, whose layout id picks the
    // binding class.
    return (ListitemVicChatroomBinding)bind(component, view, R.layout.listitem_vic_chatroom);
  }
}
