/*
 * Gives typed access to a video item layout: a root FrameLayout with an image view, a video view
 * and a loading indicator. Both inflate overloads end in bind, which looks up each child by ID in
 * a fixed order and stops at the first one missing. The binding is built only once all three are
 * found; otherwise an exception names the missing ID.
 */
package com.github.iielse.imageviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.imageviewer.R;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

public final class ItemImageviewerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ExoVideoView2 videoView;

  @NonNull
  public final ContentLoadingProgressBar videoViewLoadingIndicator;

  private ItemImageviewerVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ExoVideoView2 videoView,
      @NonNull ContentLoadingProgressBar videoViewLoadingIndicator) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoView = videoView;
    this.videoViewLoadingIndicator = videoViewLoadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageviewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and layout params from a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageviewerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation never attaches by itself; attaching is done by hand below, so parent must be
  // non-null whenever attachToParent is true.
  View root = inflater.inflate(R.layout.item_imageviewer_video, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
    return bind(root);
  }

  @NonNull
  public static ItemImageviewerVideoBinding bind(@NonNull View view) {
  
      // Holds the ID of the child view being looked up, so a missing one can be reported.
      int id;
      // A null lookup breaks out of this labeled block to the error path, with id still set to the
      // failed lookup; success returns from inside the block.
      missingId: {
        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
          break missingId;
        }
  
        id = R.id.videoView;
        ExoVideoView2 videoView = ViewBindings.findChildViewById(view, id);
        if (videoView == null) {
          break missingId;
        }
  
        id = R.id.videoViewLoadingIndicator;
        ContentLoadingProgressBar videoViewLoadingIndicator = ViewBindings.findChildViewById(view, id);
        if (videoViewLoadingIndicator == null) {
          break missingId;
        }
  
      // The cast requires the bound view itself to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new ItemImageviewerVideoBinding((FrameLayout) view, imageView, videoView,
          videoViewLoadingIndicator);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
