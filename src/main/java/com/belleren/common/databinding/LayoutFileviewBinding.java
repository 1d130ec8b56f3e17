/*
 * Binds the file attachment layout, whose root is a ConstraintLayout, to typed fields for the
 * download button, file icon, name label and size label. Both inflate overloads inflate the layout
 * detached, optionally add it to parent, and pass the new root to bind. bind resolves the four
 * children in a fixed order and reports the first missing one by resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belleren.common.R;

@SuppressWarnings("unused")
public final class LayoutFileviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDownloadFile;

  @NonNull
  public final ImageView imvFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private LayoutFileviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDownloadFile, @NonNull ImageView imvFile, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btnDownloadFile = btnDownloadFile;
    this.imvFile = imvFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the returned view
    // is the layout root rather than parent. Attaching is then done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fileview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: btn_download_file, imv_file, tv_file_name, tv_file_size. If
    // imv_file is absent, the break happens with id still set to it, and the last two lookups
    // never run.
    missingId: {
      id = R.id.btn_download_file;
      TextView btnDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFile == null) {
        break missingId;
      }

      id = R.id.imv_file;
      ImageView imvFile = ViewBindings.findChildViewById(rootView, id);
      if (imvFile == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LayoutFileviewBinding((ConstraintLayout) rootView, btnDownloadFile, imvFile,
          tvFileName, tvFileSize);
    }
    // This is reached only through a break. id holds the last id tried, and getResourceName turns
    // it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
