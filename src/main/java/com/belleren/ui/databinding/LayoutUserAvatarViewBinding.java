/*
 * Finds the avatar image and the first-letter text under a root view and keeps typed references to
 * them. inflate attaches the layout's content to the given parent and binds that parent, so
 * getRoot returns the parent itself and never a new view. bind throws as soon as a required view
 * is missing and names that view's resource.
 */
package com.belleren.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belleren.ui.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the avatar and first-letter views, which are added straight into a caller-supplied parent
 * that then serves as root.
 */
@SuppressWarnings("unused")
public final class LayoutUserAvatarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView imvAvatar;

  @NonNull
  public final TextView tvPlayerNameFirstLetter;

  private LayoutUserAvatarViewBinding(@NonNull View rootView,
      @NonNull ShapeableImageView imvAvatar, @NonNull TextView tvPlayerNameFirstLetter) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.tvPlayerNameFirstLetter = tvPlayerNameFirstLetter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static LayoutUserAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content is attached into parent, and parent is the view that gets bound, so a parent is
    // required despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each lookup stores its id before searching, so a break leaves id pointing at
    // the first view that was not found, and the message below reports it by resource name.
    missingId: {
      id = R.id.imv_avatar;
      ShapeableImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_player_name_first_letter;
      TextView tvPlayerNameFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNameFirstLetter == null) {
        break missingId;
      }

      return new LayoutUserAvatarViewBinding(rootView, imvAvatar, tvPlayerNameFirstLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
