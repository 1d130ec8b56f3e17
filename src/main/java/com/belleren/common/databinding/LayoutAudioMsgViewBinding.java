/*
 * Holds typed references to the audio message layout's icon and length label. inflate adds the
 * layout's views straight into a caller-supplied parent and then binds that parent, so the parent
 * becomes the binding's root. bind looks up each child by id and throws on the first one it cannot
 * find.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belleren.common.R;

@SuppressWarnings("unused")
public final class LayoutAudioMsgViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imvAudioIcon;

  @NonNull
  public final TextView tvAudioLength;

  private LayoutAudioMsgViewBinding(@NonNull View rootView,
      @NonNull ImageView imvAudioIcon, @NonNull TextView tvAudioLength) {
    this.rootView = rootView;
    this.imvAudioIcon = imvAudioIcon;
    this.tvAudioLength = tvAudioLength;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static LayoutAudioMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views need an existing group to attach to, so a null parent is rejected here
    // with an explicit exception before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views land inside parent and bind then
    // searches parent itself.
    inflater.inflate(R.layout.layout_audio_msg_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAudioMsgViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was
    // absent. For example, a missing tv_audio_length gives a message ending in its
    // package:id/tv_audio_length resource name.
    missingId: {
      id = R.id.imv_audio_icon;
      ImageView imvAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvAudioIcon == null) {
        break missingId;
      }

      id = R.id.tv_audio_length;
      TextView tvAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLength == null) {
        break missingId;
      }

      return new LayoutAudioMsgViewBinding(rootView, imvAudioIcon, tvAudioLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
