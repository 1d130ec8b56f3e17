/*
 * Gives typed, non-null references to the views of the video screen layout so callers do not
 * repeat id lookups. The inflate methods inflate R.layout.fragment_video and hand the root to
 * bind. bind looks up each required child by id in a fixed order. It builds the binding only when
 * every lookup succeeds, and otherwise throws an exception that names the first missing id. All
 * fields are final and set once by the private constructor, so an instance belongs to exactly one
 * inflated view tree.
 */
package com.dalbera.demo.camerax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbera.demo.camerax.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the inflated tree
 * through getRoot.
 */
public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomControls;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final ImageButton btnGrid;

  @NonNull
  public final ImageButton btnRecordVideo;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton btnSwitchToCapturePicture;

  @NonNull
  public final View gridHorizontal1;

  @NonNull
  public final View gridHorizontal2;

  @NonNull
  public final View gridVertical1;

  @NonNull
  public final View gridVertical2;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call can
   * show or hide all of those views together.
   */
  @NonNull
  public final Group groupGridLines;

  @NonNull
  public final TextView tvElapsedTime;

  @NonNull
  public final TextView tvSwitchBetweenCamera;

  @NonNull
  public final TextView tvSwitchToCapturePicture;

  @NonNull
  public final View viewBg2;

  /**
   * A CameraX PreviewView, the surface that a camera Preview use case draws its frames into.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no public field of
   * a built binding is null.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomControls,
      @NonNull ImageButton btnFlash, @NonNull ImageButton btnGallery, @NonNull ImageButton btnGrid,
      @NonNull ImageButton btnRecordVideo, @NonNull ImageButton btnSwitchCamera,
      @NonNull ImageButton btnSwitchToCapturePicture, @NonNull View gridHorizontal1,
      @NonNull View gridHorizontal2, @NonNull View gridVertical1, @NonNull View gridVertical2,
      @NonNull Group groupGridLines, @NonNull TextView tvElapsedTime,
      @NonNull TextView tvSwitchBetweenCamera, @NonNull TextView tvSwitchToCapturePicture,
      @NonNull View viewBg2, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnGrid = btnGrid;
    this.btnRecordVideo = btnRecordVideo;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnSwitchToCapturePicture = btnSwitchToCapturePicture;
    this.gridHorizontal1 = gridHorizontal1;
    this.gridHorizontal2 = gridHorizontal2;
    this.gridVertical1 = gridVertical1;
    this.gridVertical2 = gridVertical2;
    this.groupGridLines = groupGridLines;
    this.tvElapsedTime = tvElapsedTime;
    this.tvSwitchBetweenCamera = tvSwitchBetweenCamera;
    this.tvSwitchToCapturePicture = tvSwitchToCapturePicture;
    this.viewBg2 = viewBg2;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no LayoutParams from a parent, so its layout_*
   * attributes take effect only once something adds it to a container.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here. The parent is passed only so the root's LayoutParams are
    // built for that parent type, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the constructor call fails. It must also
   * contain every required id among itself and its descendants, or this throws.
   */
  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A break leaves the block with id still holding the id that failed. For example, if btnGrid
    // is absent, id equals R.id.btnGrid when control reaches the code after the block.
    missingId: {
      id = R.id.bottom_controls;
      View bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnGrid;
      ImageButton btnGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.id.btnRecordVideo;
      ImageButton btnRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnSwitchToCapturePicture;
      ImageButton btnSwitchToCapturePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToCapturePicture == null) {
        break missingId;
      }

      id = R.id.gridHorizontal1;
      View gridHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (gridHorizontal1 == null) {
        break missingId;
      }

      id = R.id.gridHorizontal2;
      View gridHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (gridHorizontal2 == null) {
        break missingId;
      }

      id = R.id.gridVertical1;
      View gridVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (gridVertical1 == null) {
        break missingId;
      }

      id = R.id.gridVertical2;
      View gridVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (gridVertical2 == null) {
        break missingId;
      }

      id = R.id.groupGridLines;
      Group groupGridLines = ViewBindings.findChildViewById(rootView, id);
      if (groupGridLines == null) {
        break missingId;
      }

      id = R.id.tvElapsedTime;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tvSwitchBetweenCamera;
      TextView tvSwitchBetweenCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBetweenCamera == null) {
        break missingId;
      }

      id = R.id.tvSwitchToCapturePicture;
      TextView tvSwitchToCapturePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToCapturePicture == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new FragmentVideoBinding((ConstraintLayout) rootView, bottomControls, btnFlash,
          btnGallery, btnGrid, btnRecordVideo, btnSwitchCamera, btnSwitchToCapturePicture,
          gridHorizontal1, gridHorizontal2, gridVertical1, gridVertical2, groupGridLines,
          tvElapsedTime, tvSwitchBetweenCamera, tvSwitchToCapturePicture, viewBg2, viewFinder);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.dalbera.demo.camerax:id/btnGrid, so the message shows a readable name rather than an
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
