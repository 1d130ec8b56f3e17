/*
 * Declares the data-binding base for a mentioned-user list item, holding its avatar, its
 * ConstraintLayout root and its name and role labels. The fields are final and set once by a
 * subclass constructor. Callers obtain instances through the inflate and bind factories. Each of
 * these passes R.layout.listitem_mentioned_user and either an explicit component or
 * DataBindingUtil's default one to ViewDataBinding.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belleren.common.R;

@SuppressWarnings("unused")
public abstract class ListitemMentionedUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarWrappers;

  /**
   * root is the item's top-level ConstraintLayout; in the implementing class it is filled from
   * slot 0 of the mapped views, the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberRole;

  /**
   * The four view arguments are stored without checks, so the subclass must pass them already
   * resolved from the inflated layout.
   */
  protected ListitemMentionedUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarWrappers, ConstraintLayout root,
      TextView tvMemberName, TextView tvMemberRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarWrappers = avatarWrappers;
    this.root = root;
    this.tvMemberName = tvMemberName;
    this.tvMemberRole = tvMemberRole;
  }

  @NonNull
  public static ListitemMentionedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row takes root's layout params but is not
    // added, leaving attachment to whatever hosts the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMentionedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMentionedUserBinding>inflateInternal(inflater, R.layout.listitem_mentioned_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMentionedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMentionedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMentionedUserBinding>inflateInternal(inflater, R.layout.listitem_mentioned_user, null, false, component);
  }

  @NonNull
  public static ListitemMentionedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMentionedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // This uses the inherited static bind, which resolves the binding registered for this layout
    // id; the cast narrows the general ViewDataBinding result.
    return (ListitemMentionedUserBinding)bind(component, view, R.layout.listitem_mentioned_user);
  }
}
