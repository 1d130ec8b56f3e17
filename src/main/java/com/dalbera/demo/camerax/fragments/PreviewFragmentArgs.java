/*
 * Carries the single required argument "media" for the preview destination, stored in a HashMap
 * under that key. Instances come from fromBundle or fromSavedStateHandle, both of which reject a
 * missing or null value, or from Builder. toBundle and toSavedStateHandle write the value back
 * out, as a Parcelable when Media implements Parcelable and otherwise as a Serializable. equals,
 * hashCode and toString look only at media.
 */
package com.dalbera.demo.camerax.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dalbera.demo.camerax.adapter.Media;

import java.io.Serializable;
import java.util.HashMap;

public class PreviewFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the only key used is "media".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty for fromBundle and fromSavedStateHandle to fill.
   */
  private PreviewFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later setMedia calls on the Builder do not
   * change an already built instance.
   */
  @SuppressWarnings("unchecked")
  private PreviewFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PreviewFragmentArgs __result = new PreviewFragmentArgs();
    // Lets the Bundle resolve the app's Media class when it unparcels the stored value.
    bundle.setClassLoader(PreviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("media")) {
      // The test is on the Media class, not on the value, so it gives the same answer on every
      // call.
      if (Parcelable.class.isAssignableFrom(Media.class) || Serializable.class.isAssignableFrom(Media.class)) {
        Media media = (Media) bundle.get("media");
        if (media == null) {
          throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("media", media);
      } else {
        throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PreviewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PreviewFragmentArgs __result = new PreviewFragmentArgs();
    if (savedStateHandle.contains("media")) {
      // No class loader step here, because a SavedStateHandle holds values as objects.
      Media media = (Media) savedStateHandle.get("media");
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("media", media);
    } else {
      throw new IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Media getMedia() {
    // Every construction path stores a non-null media, so this returns non-null.
    return (Media) arguments.get("media");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("media")) {
      Media media = (Media) arguments.get("media");
      // When media is null, Class.cast(null) returns null without throwing, so the branch puts a
      // null Parcelable rather than failing.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("media")) {
      Media media = (Media) arguments.get("media");
      if (Parcelable.class.isAssignableFrom(Media.class) || media == null) {
        __result.set("media", (Parcelable) Parcelable.class.cast(media));
      } else if (Serializable.class.isAssignableFrom(Media.class)) {
        __result.set("media", (Serializable) Serializable.class.cast(media));
      } else {
        throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    PreviewFragmentArgs that = (PreviewFragmentArgs) object;
    // Key presence is compared first, so an instance with no entry never equals one that has an
    // entry.
    if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
      return false;
    }
    if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null media this yields 31 * 1 + 0 = 31, and otherwise 31 + media.hashCode().
    result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PreviewFragmentArgs{"
        + "media=" + getMedia()
        + "}";
  }

  /**
   * Mutable builder with its own map. build copies that map, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Media media) {
      // @NonNull is only an annotation and Java does not enforce it, so null is rejected here at
      // runtime.
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("media", media);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PreviewFragmentArgs original) {
      // Copies the original's entries, so setMedia on this builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PreviewFragmentArgs build() {
      PreviewFragmentArgs result = new PreviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMedia(@NonNull Media media) {
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("media", media);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Media getMedia() {
      return (Media) arguments.get("media");
    }
  }
}
