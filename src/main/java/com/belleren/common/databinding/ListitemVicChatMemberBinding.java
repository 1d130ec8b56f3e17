/*
 * Holds typed references to the avatar, kick button and two text views of the chat-member list
 * item. Its static factories either inflate listitem_vic_chat_member or wrap a view already
 * inflated from it. Factories without a component argument add DataBindingUtil's default component
 * and forward to those taking one. Those pass the layout id to ViewDataBinding's inflateInternal
 * or bind helpers, which build the concrete subclass; that subclass stores the found views through
 * the protected constructor.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belleren.common.R;

public abstract class ListitemVicChatMemberBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarWrappers;

  @NonNull
  public final ImageButton btnKickMember;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberRole;

  /**
   * Each view is stored in the field of the same position. A subclass passing them in another
   * order would mix up the two TextViews without any error, since their types match.
   */
  protected ListitemVicChatMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarWrappers, ImageButton btnKickMember,
      TextView tvMemberName, TextView tvMemberRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarWrappers = avatarWrappers;
    this.btnKickMember = btnKickMember;
    this.tvMemberName = tvMemberName;
    this.tvMemberRole = tvMemberRole;
  }

  @NonNull
  public static ListitemVicChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item goes under root, but the item's own binding is returned.
    return ViewDataBinding.<ListitemVicChatMemberBinding>inflateInternal(inflater, R.layout.listitem_vic_chat_member, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemVicChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the item detached, so LayoutInflater skips the
    // layout attributes on its root element.
    return ViewDataBinding.<ListitemVicChatMemberBinding>inflateInternal(inflater, R.layout.listitem_vic_chat_member, null, false, component);
  }

  public static ListitemVicChatMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicChatMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from listitem_vic_chat_member, whose id picks the
    // binding class.
    return (ListitemVicChatMemberBinding)bind(component, view, R.layout.listitem_vic_chat_member);
  }
}
