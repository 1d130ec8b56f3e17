/*
 * Builds the navigation actions that lead away from the video screen. One goes to the preview
 * destination and needs a Media. The other goes to the camera destination and carries no
 * arguments. ActionVideoToPreview keeps media in a map and turns it into a Bundle when
 * getArguments is called, paired with its action id. Its equals and hashCode include that action
 * id.
 */
package com.dalbera.demo.camerax.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalbera.demo.camerax.R;
import com.dalbera.demo.camerax.adapter.Media;

import java.io.Serializable;
import java.util.HashMap;

public class VideoFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private VideoFragmentDirections() {
  }

  @NonNull
  public static ActionVideoToPreview actionVideoToPreview(@NonNull Media media) {
    return new ActionVideoToPreview(media);
  }

  @NonNull
  public static NavDirections actionVideoToCamera() {
    // ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_video_to_camera);
  }

  public static class ActionVideoToPreview implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVideoToPreview(@NonNull Media media) {
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("media", media);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVideoToPreview setMedia(@NonNull Media media) {
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("media", media);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing it does not affect this action.
      // Parcelable is tried first and Serializable second.
      Bundle __result = new Bundle();
      if (arguments.containsKey("media")) {
        Media media = (Media) arguments.get("media");
        if (Parcelable.class.isAssignableFrom(Media.class) || media == null) {
          __result.putParcelable("media", (Parcelable) Parcelable.class.cast(media));
        } else if (Serializable.class.isAssignableFrom(Media.class)) {
          __result.putSerializable("media", (Serializable) Serializable.class.cast(media));
        } else {
          throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_video_to_preview;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Media getMedia() {
      return (Media) arguments.get("media");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionVideoToPreview that = (ActionVideoToPreview) object;
      if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
        return false;
      }
      if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
        return false;
      }
      // Also compares the action id. For two instances of this class the ids are the same
      // constant, so in practice only media decides equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a null media, result is 31 * 1 + 0 = 31, and the next step makes it 31 * 31
      // + getActionId().
      result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVideoToPreview(actionId=" + getActionId() + "){"
          + "media=" + getMedia()
          + "}";
    }
  }
}
