/*
 * Gives typed access to the views of the pinned-message banner, including a VicTextView title, two
 * ShapeableImageViews, an unpin ImageButton and a plain View bar. Its inflate attaches the
 * layout's views directly into a required parent and then binds that parent as the root. bind
 * resolves eight ids one after another and stops at the first absent one, throwing with its
 * resource name. The binding object is built only when every lookup succeeds.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belleren.common.R;

import qng.trietnguyen.autolinklibrary.VicTextView;

@SuppressWarnings("unused")
public final class LayoutPinMessageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imvFile;

  @NonNull
  public final ShapeableImageView imvPinnedMessageImageOrVideoThumbnail;

  @NonNull
  public final ImageButton imvUnpinRemainingMsg;

  @NonNull
  public final ShapeableImageView imvVideo;

  @NonNull
  public final TextView tvPinnedMessageDesc;

  @NonNull
  public final TextView tvPinnedMessageQty;

  @NonNull
  public final VicTextView tvPinnedMessageTitle;

  @NonNull
  public final View verticalBar;

  /**
   * The constructor is private, so bind is its only caller, and each argument has already been
   * checked as non-null there.
   */
  private LayoutPinMessageViewBinding(@NonNull View rootView, @NonNull ImageView imvFile,
      @NonNull ShapeableImageView imvPinnedMessageImageOrVideoThumbnail,
      @NonNull ImageButton imvUnpinRemainingMsg, @NonNull ShapeableImageView imvVideo,
      @NonNull TextView tvPinnedMessageDesc, @NonNull TextView tvPinnedMessageQty,
      @NonNull VicTextView tvPinnedMessageTitle, @NonNull View verticalBar) {
    this.rootView = rootView;
    this.imvFile = imvFile;
    this.imvPinnedMessageImageOrVideoThumbnail = imvPinnedMessageImageOrVideoThumbnail;
    this.imvUnpinRemainingMsg = imvUnpinRemainingMsg;
    this.imvVideo = imvVideo;
    this.tvPinnedMessageDesc = tvPinnedMessageDesc;
    this.tvPinnedMessageQty = tvPinnedMessageQty;
    this.tvPinnedMessageTitle = tvPinnedMessageTitle;
    this.verticalBar = verticalBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static LayoutPinMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent cannot host the layout's views, so it is rejected with an explicit
    // NullPointerException before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's children join parent directly.
    // parent, not a newly created view, is what bind then treats as rootView.
    inflater.inflate(R.layout.layout_pin_message_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPinMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first. For example, if imv_video is absent
    // after the first three were found, the break leaves id at imv_video and the remaining four
    // lookups never run.
    missingId: {
      id = R.id.imv_file;
      ImageView imvFile = ViewBindings.findChildViewById(rootView, id);
      if (imvFile == null) {
        break missingId;
      }

      id = R.id.imv_pinned_message_image_or_video_thumbnail;
      ShapeableImageView imvPinnedMessageImageOrVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvPinnedMessageImageOrVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.imv_unpin_remaining_msg;
      ImageButton imvUnpinRemainingMsg = ViewBindings.findChildViewById(rootView, id);
      if (imvUnpinRemainingMsg == null) {
        break missingId;
      }

      id = R.id.imv_video;
      ShapeableImageView imvVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvVideo == null) {
        break missingId;
      }

      id = R.id.tv_pinned_message_desc;
      TextView tvPinnedMessageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPinnedMessageDesc == null) {
        break missingId;
      }

      id = R.id.tv_pinned_message_qty;
      TextView tvPinnedMessageQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPinnedMessageQty == null) {
        break missingId;
      }

      id = R.id.tv_pinned_message_title;
      // The result is assigned to a VicTextView, so a view of another class carrying this id fails
      // with ClassCastException at this assignment instead of returning null.
      VicTextView tvPinnedMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinnedMessageTitle == null) {
        break missingId;
      }

      id = R.id.vertical_bar;
      // verticalBar is typed as a plain View, so a view of any class with this id is accepted.
      View verticalBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      return new LayoutPinMessageViewBinding(rootView, imvFile, imvPinnedMessageImageOrVideoThumbnail, imvUnpinRemainingMsg, imvVideo, tvPinnedMessageDesc, tvPinnedMessageQty, tvPinnedMessageTitle, verticalBar);
    }
    // id is the one whose lookup returned null; getResourceName gives its package:id/name form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
