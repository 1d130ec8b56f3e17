/*
 * Gives typed, non-null access to five views of the listitem_vic_reaction_log layout: a
 * ShapeableImageView, an ImageView, two TextViews and the ConstraintLayout that
 * ListitemVicReactionLogBindingImpl takes from slot 0 as the root. inflate creates the views and
 * the binding together, and bind wraps a view already inflated from that layout. The overloads
 * that take a component are marked deprecated, and the others pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belleren.common.R;

public abstract class ListitemVicReactionLogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarWrappers;

  @NonNull
  public final ImageView imvReaction;

  @NonNull
  public final TextView tvReactAt;

  @NonNull
  public final TextView tvUsername;

  /**
   * This field is the layout's root, so it is the same view the binding returns as its root.
   */
  @NonNull
  public final ConstraintLayout vicReactionLog;

  /**
   * A subclass must supply the views in this order. ListitemVicReactionLogBindingImpl, for
   * example, passes bindings[1] first, so the avatar_wrappers view becomes avatarWrappers.
   */
  protected ListitemVicReactionLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarWrappers, ImageView imvReaction,
      TextView tvReactAt, TextView tvUsername, ConstraintLayout vicReactionLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarWrappers = avatarWrappers;
    this.imvReaction = imvReaction;
    this.tvReactAt = tvReactAt;
    this.tvUsername = tvUsername;
    this.vicReactionLog = vicReactionLog;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the caller adds the root
   * later.
   */
  @NonNull
  public static ListitemVicReactionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicReactionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListitemVicReactionLogBinding>inflateInternal(inflater, R.layout.listitem_vic_reaction_log, parent, attachToParent, component);
  }

  @NonNull
  public static ListitemVicReactionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicReactionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemVicReactionLogBinding>inflateInternal(inflater, R.layout.listitem_vic_reaction_log, null, false, component);
  }

  public static ListitemVicReactionLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicReactionLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from listitem_vic_reaction_log.
    return (ListitemVicReactionLogBinding)bind(component, view, R.layout.listitem_vic_reaction_log);
  }
}
