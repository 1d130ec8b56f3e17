/*
 * Exposes the avatar, add button, name and role views of the listitem_vic_driver_as_chat_member
 * layout through final fields, and offers static factories to inflate that layout or bind to a
 * view already inflated from it. Every inflate overload and bind lead to a ViewDataBinding library
 * call with this layout id, and the library returns the concrete binding for it, so callers read
 * the fields instead of looking up views.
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

/**
 * Abstract so the library can provide the subclass that maps each view to its field.
 */
public abstract class ListitemVicDriverAsChatMemberBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor; the NonNull promise holds only while
   * the layout keeps a view for every matching id.
   */
  @NonNull
  public final ShapeableImageView avatarWrappers;

  @NonNull
  public final ImageButton btnAddMember;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberRole;

  /**
   * tvMemberName and tvMemberRole are both TextView, so swapping them in a subclass call compiles
   * and shows the name in the role view; _localFieldCount sizes the parent's observable-field
   * slots.
   */
  protected ListitemVicDriverAsChatMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarWrappers, ImageButton btnAddMember,
      TextView tvMemberName, TextView tvMemberRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarWrappers = avatarWrappers;
    this.btnAddMember = btnAddMember;
    this.tvMemberName = tvMemberName;
    this.tvMemberRole = tvMemberRole;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new row is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ListitemVicDriverAsChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicDriverAsChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for its id.
    return ViewDataBinding.<ListitemVicDriverAsChatMemberBinding>inflateInternal(inflater, R.layout.listitem_vic_driver_as_chat_member, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemVicDriverAsChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not resolved until a container
    // assigns parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicDriverAsChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached here.
    return ViewDataBinding.<ListitemVicDriverAsChatMemberBinding>inflateInternal(inflater, R.layout.listitem_vic_driver_as_chat_member, null, false, component);
  }

  public static ListitemVicDriverAsChatMemberBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicDriverAsChatMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from listitem_vic_driver_as_chat_member, since the
    // library picks the binding class by layout id.
    return (ListitemVicDriverAsChatMemberBinding)bind(component, view, R.layout.listitem_vic_driver_as_chat_member);
  }
}
