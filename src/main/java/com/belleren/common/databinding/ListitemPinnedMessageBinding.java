/*
 * Gives typed access to the views of the pinned-message list item layout, either by inflating
 * listitem_pinned_message or by wrapping a view already inflated from it. The overloads without a
 * component argument add DataBindingUtil's default component and forward to the overloads that
 * take one. Those pass the layout id to ViewDataBinding's inflateInternal or bind helpers. The
 * helpers build the concrete subclass, whose constructor hands the found views to the protected
 * constructor here to store.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belleren.common.R;

import qng.trietnguyen.autolinklibrary.VicTextView;

public abstract class ListitemPinnedMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnRemovePinnedMessage;

  @NonNull
  public final ShapeableImageView imvPinnedMessageImageOrVideoThumbnail;

  @NonNull
  public final ShapeableImageView imvVideo;

  /**
   * Despite its name, this holds the layout's top ConstraintLayout.
   * ListitemPinnedMessageBindingImpl fills it from binding slot 0, the same view it passes as
   * _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvPinnedMessageDesc;

  @NonNull
  public final VicTextView tvPinnedMessageTitle;

  /**
   * Parameters after _localFieldCount are stored by position. A subclass must pass them in exactly
   * this order, or views land in the wrong fields; that mistake only shows as a ClassCastException
   * when the types differ.
   */
  protected ListitemPinnedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnRemovePinnedMessage, ShapeableImageView imvPinnedMessageImageOrVideoThumbnail,
      ShapeableImageView imvVideo, ConstraintLayout root, TextView tvPinnedMessageDesc,
      VicTextView tvPinnedMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemovePinnedMessage = btnRemovePinnedMessage;
    this.imvPinnedMessageImageOrVideoThumbnail = imvPinnedMessageImageOrVideoThumbnail;
    this.imvVideo = imvVideo;
    this.root = root;
    this.tvPinnedMessageDesc = tvPinnedMessageDesc;
    this.tvPinnedMessageTitle = tvPinnedMessageTitle;
  }

  @NonNull
  public static ListitemPinnedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fixes the binding component to the default one and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPinnedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root, but the binding returned still belongs to
    // the inflated item, not to the parent.
    return ViewDataBinding.<ListitemPinnedMessageBinding>inflateInternal(inflater, R.layout.listitem_pinned_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPinnedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPinnedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is inflated with no parent and not attached. LayoutInflater then ignores the layout
    // attributes on the item's root element, so the caller supplies them when adding the view.
    return ViewDataBinding.<ListitemPinnedMessageBinding>inflateInternal(inflater, R.layout.listitem_pinned_message, null, false, component);
  }

  public static ListitemPinnedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPinnedMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from listitem_pinned_message. The layout id passed to
    // ViewDataBinding.bind is how the matching binding class is chosen.
    return (ListitemPinnedMessageBinding)bind(component, view, R.layout.listitem_pinned_message);
  }
}
