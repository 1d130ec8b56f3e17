/*
 * Carries one required navigation argument, attachedFilePath, a non-null String, stored in an
 * untyped HashMap keyed by that name. fromBundle() and fromSavedStateHandle() read the value in,
 * and toBundle() and toSavedStateHandle() write it out. The Builder creates or edits a set of
 * arguments. Each public way to obtain an instance either stores a non-null path or throws
 * IllegalArgumentException.
 */
package com.belleren.chat.presenter.chatroom_picker_driver;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DriverGroupPickerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DriverGroupPickerFragmentArgs() {
  }

  /**
   * Copies the entries so that later Builder edits do not change an object that was already built.
   */
  private DriverGroupPickerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DriverGroupPickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DriverGroupPickerFragmentArgs __result = new DriverGroupPickerFragmentArgs();
    // Gives the bundle this class's loader before any value is read from it.
    bundle.setClassLoader(DriverGroupPickerFragmentArgs.class.getClassLoader());
    // A missing key and a present key holding null both throw, because the argument has no
    // default. For example, an empty Bundle fails at once.
    if (bundle.containsKey("attachedFilePath")) {
      String attachedFilePath;
      attachedFilePath = bundle.getString("attachedFilePath");
      if (attachedFilePath == null) {
        throw new IllegalArgumentException("Argument \"attachedFilePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("attachedFilePath", attachedFilePath);
    } else {
      throw new IllegalArgumentException("Required argument \"attachedFilePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DriverGroupPickerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DriverGroupPickerFragmentArgs __result = new DriverGroupPickerFragmentArgs();
    // Applies the same presence and non-null checks as fromBundle(), reading from a
    // SavedStateHandle instead.
    if (savedStateHandle.contains("attachedFilePath")) {
      String attachedFilePath;
      attachedFilePath = savedStateHandle.get("attachedFilePath");
      if (attachedFilePath == null) {
        throw new IllegalArgumentException("Argument \"attachedFilePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("attachedFilePath", attachedFilePath);
    } else {
      throw new IllegalArgumentException("Required argument \"attachedFilePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getAttachedFilePath() {
    // The cast holds because every method that stores this key stores a String.
    return (String) arguments.get("attachedFilePath");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the path only when the key is present. Every instance obtained through the public
    // methods meets that condition.
    if (arguments.containsKey("attachedFilePath")) {
      String attachedFilePath = (String) arguments.get("attachedFilePath");
      __result.putString("attachedFilePath", attachedFilePath);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("attachedFilePath")) {
      String attachedFilePath = (String) arguments.get("attachedFilePath");
      // Mirrors toBundle(). The result is a new handle holding just this one entry.
      __result.set("attachedFilePath", attachedFilePath);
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
    DriverGroupPickerFragmentArgs that = (DriverGroupPickerFragmentArgs) object;
    // Two instances differ if only one has the key. Otherwise the paths are compared, and two null
    // paths count as equal.
    if (arguments.containsKey("attachedFilePath") != that.arguments.containsKey("attachedFilePath")) {
      return false;
    }
    if (getAttachedFilePath() != null ? !getAttachedFilePath().equals(that.getAttachedFilePath()) : that.getAttachedFilePath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the path's hash. A path whose hashCode() is 5 gives 31 * 1 + 5 =
    // 36, and a null path gives 31.
    result = 31 * result + (getAttachedFilePath() != null ? getAttachedFilePath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DriverGroupPickerFragmentArgs{"
        + "attachedFilePath=" + getAttachedFilePath()
        + "}";
  }

  /**
   * The Builder keeps its own map, so its edits never reach the args it was copied from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DriverGroupPickerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null up front, matching the non-null rule enforced when reading from a bundle.
     */
    public Builder(@NonNull String attachedFilePath) {
      if (attachedFilePath == null) {
        throw new IllegalArgumentException("Argument \"attachedFilePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("attachedFilePath", attachedFilePath);
    }

    @NonNull
    public DriverGroupPickerFragmentArgs build() {
      // Each build() copies the current map, so one Builder can produce several independent
      // instances.
      DriverGroupPickerFragmentArgs result = new DriverGroupPickerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAttachedFilePath(@NonNull String attachedFilePath) {
      if (attachedFilePath == null) {
        throw new IllegalArgumentException("Argument \"attachedFilePath\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier path and returns this builder so calls can be chained.
      this.arguments.put("attachedFilePath", attachedFilePath);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getAttachedFilePath() {
      return (String) arguments.get("attachedFilePath");
    }
  }
}
