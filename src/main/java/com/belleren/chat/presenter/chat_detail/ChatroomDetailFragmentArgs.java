/*
 * Holds the five navigation arguments of ChatroomDetailFragment in one untyped map and converts
 * them between a Bundle, a SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle
 * apply the same rules: groupId and roomName are required, callingApp and roomType fall back to
 * "driver" and "customer" and reject null, and driverChatType falls back to an empty string and
 * accepts null. toBundle and toSavedStateHandle write the map back, filling in the same defaults,
 * and the Builder edits its own map before build() hands it to a new instance.
 */
package com.belleren.chat.presenter.chat_detail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for ChatroomDetailFragment.
 */
public class ChatroomDetailFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed Integer or String; every getter casts out of
   * this map, so each key must hold the type its getter expects.
   */
  private final HashMap arguments = new HashMap();

  private ChatroomDetailFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder's map do not reach this instance.
   */
  private ChatroomDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order, so when several are wrong the first failure reported is for
   * groupId, then roomName. Example: a bundle holding only groupId 7 and roomName "Room A" yields
   * callingApp "driver", roomType "customer" and an empty driverChatType.
   */
  public static ChatroomDetailFragmentArgs fromBundle(Bundle bundle) {
    ChatroomDetailFragmentArgs __result = new ChatroomDetailFragmentArgs();
    // Sets the class loader before any read, so values in the bundle are unpacked with this app's
    // classes.
    bundle.setClassLoader(ChatroomDetailFragmentArgs.class.getClassLoader());
    // groupId has no default, so a missing key stops construction with IllegalArgumentException.
    if (bundle.containsKey("groupId")) {
      int groupId;
      groupId = bundle.getInt("groupId");
      __result.arguments.put("groupId", groupId);
    } else {
      throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("roomName")) {
      String roomName;
      roomName = bundle.getString("roomName");
      if (roomName == null) {
        throw new IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roomName", roomName);
    } else {
      throw new IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue");
    }
    // A present but null callingApp is rejected, while an absent one takes the default; roomType
    // below follows the same rule.
    if (bundle.containsKey("callingApp")) {
      String callingApp;
      callingApp = bundle.getString("callingApp");
      if (callingApp == null) {
        throw new IllegalArgumentException("Argument \"callingApp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callingApp", callingApp);
    } else {
      __result.arguments.put("callingApp", "driver");
    }
    if (bundle.containsKey("roomType")) {
      String roomType;
      roomType = bundle.getString("roomType");
      if (roomType == null) {
        throw new IllegalArgumentException("Argument \"roomType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roomType", roomType);
    } else {
      __result.arguments.put("roomType", "customer");
    }
    // driverChatType is the only argument that may be stored as null.
    if (bundle.containsKey("driverChatType")) {
      String driverChatType;
      driverChatType = bundle.getString("driverChatType");
      __result.arguments.put("driverChatType", driverChatType);
    } else {
      __result.arguments.put("driverChatType", "");
    }
    return __result;
  }

  /**
   * Applies the same rules in the same order as fromBundle, reading from a SavedStateHandle
   * instead of a Bundle.
   */
  public static ChatroomDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ChatroomDetailFragmentArgs __result = new ChatroomDetailFragmentArgs();
    if (savedStateHandle.contains("groupId")) {
      int groupId;
      // The stored value is cast to Integer and unboxed; a value of another type fails with
      // ClassCastException and a null one with NullPointerException.
      groupId = (Integer) savedStateHandle.get("groupId");
      __result.arguments.put("groupId", groupId);
    } else {
      throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("roomName")) {
      String roomName;
      roomName = savedStateHandle.get("roomName");
      if (roomName == null) {
        throw new IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roomName", roomName);
    } else {
      throw new IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("callingApp")) {
      String callingApp;
      callingApp = savedStateHandle.get("callingApp");
      if (callingApp == null) {
        throw new IllegalArgumentException("Argument \"callingApp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callingApp", callingApp);
    } else {
      __result.arguments.put("callingApp", "driver");
    }
    if (savedStateHandle.contains("roomType")) {
      String roomType;
      roomType = savedStateHandle.get("roomType");
      if (roomType == null) {
        throw new IllegalArgumentException("Argument \"roomType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roomType", roomType);
    } else {
      __result.arguments.put("roomType", "customer");
    }
    if (savedStateHandle.contains("driverChatType")) {
      String driverChatType;
      driverChatType = savedStateHandle.get("driverChatType");
      __result.arguments.put("driverChatType", driverChatType);
    } else {
      __result.arguments.put("driverChatType", "");
    }
    return __result;
  }

  /**
   * Unboxes the stored Integer; the two factory methods and the Builder constructor that takes
   * groupId always put this key.
   */
  public int getGroupId() {
    return (int) arguments.get("groupId");
  }

  public String getRoomName() {
    return (String) arguments.get("roomName");
  }

  public String getCallingApp() {
    return (String) arguments.get("callingApp");
  }

  public String getRoomType() {
    return (String) arguments.get("roomType");
  }

  public String getDriverChatType() {
    return (String) arguments.get("driverChatType");
  }

  /**
   * groupId and roomName are written only when present, while the three optional keys are always
   * written, with their defaults when absent. A round trip through fromBundle therefore rebuilds
   * an equal object.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("groupId")) {
      int groupId = (int) arguments.get("groupId");
      __result.putInt("groupId", groupId);
    }
    if (arguments.containsKey("roomName")) {
      String roomName = (String) arguments.get("roomName");
      __result.putString("roomName", roomName);
    }
    if (arguments.containsKey("callingApp")) {
      String callingApp = (String) arguments.get("callingApp");
      __result.putString("callingApp", callingApp);
    } else {
      __result.putString("callingApp", "driver");
    }
    if (arguments.containsKey("roomType")) {
      String roomType = (String) arguments.get("roomType");
      __result.putString("roomType", roomType);
    } else {
      __result.putString("roomType", "customer");
    }
    if (arguments.containsKey("driverChatType")) {
      String driverChatType = (String) arguments.get("driverChatType");
      __result.putString("driverChatType", driverChatType);
    } else {
      __result.putString("driverChatType", "");
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, writing into a new SavedStateHandle so that fromSavedStateHandle
   * can read it back.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("groupId")) {
      int groupId = (int) arguments.get("groupId");
      __result.set("groupId", groupId);
    }
    if (arguments.containsKey("roomName")) {
      String roomName = (String) arguments.get("roomName");
      __result.set("roomName", roomName);
    }
    if (arguments.containsKey("callingApp")) {
      String callingApp = (String) arguments.get("callingApp");
      __result.set("callingApp", callingApp);
    } else {
      __result.set("callingApp", "driver");
    }
    if (arguments.containsKey("roomType")) {
      String roomType = (String) arguments.get("roomType");
      __result.set("roomType", roomType);
    } else {
      __result.set("roomType", "customer");
    }
    if (arguments.containsKey("driverChatType")) {
      String driverChatType = (String) arguments.get("driverChatType");
      __result.set("driverChatType", driverChatType);
    } else {
      __result.set("driverChatType", "");
    }
    return __result;
  }

  /**
   * Two instances match only when each key is present in both or in neither and the values are
   * equal. String values are compared with equals, and the null checks allow a null driverChatType
   * on either side.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatroomDetailFragmentArgs that = (ChatroomDetailFragmentArgs) object;
    if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
      return false;
    }
    // Compared as int after unboxing, so both maps must hold groupId at this point.
    if (getGroupId() != that.getGroupId()) {
      return false;
    }
    if (arguments.containsKey("roomName") != that.arguments.containsKey("roomName")) {
      return false;
    }
    if (getRoomName() != null ? !getRoomName().equals(that.getRoomName()) : that.getRoomName() != null) {
      return false;
    }
    if (arguments.containsKey("callingApp") != that.arguments.containsKey("callingApp")) {
      return false;
    }
    if (getCallingApp() != null ? !getCallingApp().equals(that.getCallingApp()) : that.getCallingApp() != null) {
      return false;
    }
    if (arguments.containsKey("roomType") != that.arguments.containsKey("roomType")) {
      return false;
    }
    if (getRoomType() != null ? !getRoomType().equals(that.getRoomType()) : that.getRoomType() != null) {
      return false;
    }
    if (arguments.containsKey("driverChatType") != that.arguments.containsKey("driverChatType")) {
      return false;
    }
    if (getDriverChatType() != null ? !getDriverChatType().equals(that.getDriverChatType()) : that.getDriverChatType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds each value into a running total with the multiplier 31, in the same field order as
   * equals. Example: groupId 5 turns the starting 1 into 31 * 1 + 5 = 36, and each String hash, or
   * 0 for null, is added after the next multiplication.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getGroupId();
    result = 31 * result + (getRoomName() != null ? getRoomName().hashCode() : 0);
    result = 31 * result + (getCallingApp() != null ? getCallingApp().hashCode() : 0);
    result = 31 * result + (getRoomType() != null ? getRoomType().hashCode() : 0);
    result = 31 * result + (getDriverChatType() != null ? getDriverChatType().hashCode() : 0);
    return result;
  }

  /**
   * Prints each argument through its getter, so a null String appears as the text null.
   */
  @Override
  public String toString() {
    return "ChatroomDetailFragmentArgs{"
        + "groupId=" + getGroupId()
        + ", roomName=" + getRoomName()
        + ", callingApp=" + getCallingApp()
        + ", roomType=" + getRoomType()
        + ", driverChatType=" + getDriverChatType()
        + "}";
  }

  /**
   * Collects arguments in its own map so an instance can be assembled or edited key by key;
   * build() passes the map to the copying constructor.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's map, so setters here leave that instance unchanged.
     */
    public Builder(ChatroomDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the two required arguments up front and leaves the optional ones unset, so build()
     * called at once stores only these two keys.
     */
    public Builder(int groupId, String roomName) {
      this.arguments.put("groupId", groupId);
      if (roomName == null) {
        throw new IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roomName", roomName);
    }

    /**
     * The result keeps whatever keys were set. Unset optional keys return null from its getters,
     * but toBundle and toSavedStateHandle give them their defaults.
     */
    public ChatroomDetailFragmentArgs build() {
      ChatroomDetailFragmentArgs result = new ChatroomDetailFragmentArgs(arguments);
      return result;
    }

    public Builder setGroupId(int groupId) {
      this.arguments.put("groupId", groupId);
      return this;
    }

    public Builder setRoomName(String roomName) {
      if (roomName == null) {
        throw new IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roomName", roomName);
      return this;
    }

    public Builder setCallingApp(String callingApp) {
      if (callingApp == null) {
        throw new IllegalArgumentException("Argument \"callingApp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callingApp", callingApp);
      return this;
    }

    public Builder setRoomType(String roomType) {
      if (roomType == null) {
        throw new IllegalArgumentException("Argument \"roomType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roomType", roomType);
      return this;
    }

    /**
     * No null check here, unlike the other String setters, since driverChatType is also accepted
     * as null on read.
     */
    public Builder setDriverChatType(String driverChatType) {
      this.arguments.put("driverChatType", driverChatType);
      return this;
    }

    public int getGroupId() {
      return (int) arguments.get("groupId");
    }

    public String getRoomName() {
      return (String) arguments.get("roomName");
    }

    public String getCallingApp() {
      return (String) arguments.get("callingApp");
    }

    public String getRoomType() {
      return (String) arguments.get("roomType");
    }

    public String getDriverChatType() {
      return (String) arguments.get("driverChatType");
    }
  }
}
