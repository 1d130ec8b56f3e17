/*
 * Holds the six navigation arguments for the chat members detail screen in one untyped map, and
 * converts them to and from a Bundle or a SavedStateHandle. The two static readers check each key
 * in a fixed order. They throw IllegalArgumentException when groupId, roomName, roomType or
 * triggerWhat is missing, or when any string is present but null. When callingApp or
 * triggerAddAction is absent, the readers fill in "driver" and false. The typed getters cast map
 * entries back, while toBundle and toSavedStateHandle write them out under the same key names. The
 * nested Builder edits its own map and copies it into a new instance on build.
 */
package com.belleren.chat.presenter.chat_members;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChatMembersDetailFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value; the key strings must match across every reader,
   * writer and getter, and once an instance is returned nothing in this class changes the map
   * again.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for the two static readers, which fill the map themselves before returning the
   * instance.
   */
  private ChatMembersDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChatMembersDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks stop at the first failure, in the order groupId, roomName, roomType, callingApp,
   * triggerWhat, and the exception message names the offending key.
   */
  public static ChatMembersDetailFragmentArgs fromBundle(Bundle bundle) {
    ChatMembersDetailFragmentArgs __result = new ChatMembersDetailFragmentArgs();
    // Sets the class loader used when the bundle's contents are unpacked, before any key is read.
    bundle.setClassLoader(ChatMembersDetailFragmentArgs.class.getClassLoader());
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
      // A key that is present with a null value is rejected, not replaced; only an absent key may
      // fall back to a default.
      if (roomName == null) {
        throw new IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roomName", roomName);
    } else {
      throw new IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("roomType")) {
      String roomType;
      roomType = bundle.getString("roomType");
      if (roomType == null) {
        throw new IllegalArgumentException("Argument \"roomType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roomType", roomType);
    } else {
      throw new IllegalArgumentException("Required argument \"roomType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("callingApp")) {
      String callingApp;
      callingApp = bundle.getString("callingApp");
      // Even though callingApp has a default, an explicit null still throws; only a missing key
      // gets "driver".
      if (callingApp == null) {
        throw new IllegalArgumentException("Argument \"callingApp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callingApp", callingApp);
    } else {
      // The same "driver" literal appears in toBundle and toSavedStateHandle, so all three must
      // change together.
      __result.arguments.put("callingApp", "driver");
    }
    if (bundle.containsKey("triggerAddAction")) {
      boolean triggerAddAction;
      triggerAddAction = bundle.getBoolean("triggerAddAction");
      __result.arguments.put("triggerAddAction", triggerAddAction);
    } else {
      __result.arguments.put("triggerAddAction", false);
    }
    if (bundle.containsKey("triggerWhat")) {
      String triggerWhat;
      triggerWhat = bundle.getString("triggerWhat");
      if (triggerWhat == null) {
        throw new IllegalArgumentException("Argument \"triggerWhat\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("triggerWhat", triggerWhat);
    } else {
      throw new IllegalArgumentException("Required argument \"triggerWhat\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ChatMembersDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ChatMembersDetailFragmentArgs __result = new ChatMembersDetailFragmentArgs();
    if (savedStateHandle.contains("groupId")) {
      int groupId;
      // get yields a value inferred as Integer that is then unboxed into int, so a stored groupId
      // must be a non-null Integer.
      groupId = savedStateHandle.get("groupId");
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
    if (savedStateHandle.contains("roomType")) {
      String roomType;
      roomType = savedStateHandle.get("roomType");
      if (roomType == null) {
        throw new IllegalArgumentException("Argument \"roomType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roomType", roomType);
    } else {
      throw new IllegalArgumentException("Required argument \"roomType\" is missing and does not have an android:defaultValue");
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
    if (savedStateHandle.contains("triggerAddAction")) {
      boolean triggerAddAction;
      // Unboxed the same way, so a stored triggerAddAction must be a non-null Boolean.
      triggerAddAction = savedStateHandle.get("triggerAddAction");
      __result.arguments.put("triggerAddAction", triggerAddAction);
    } else {
      __result.arguments.put("triggerAddAction", false);
    }
    if (savedStateHandle.contains("triggerWhat")) {
      String triggerWhat;
      triggerWhat = savedStateHandle.get("triggerWhat");
      if (triggerWhat == null) {
        throw new IllegalArgumentException("Argument \"triggerWhat\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("triggerWhat", triggerWhat);
    } else {
      throw new IllegalArgumentException("Required argument \"triggerWhat\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getGroupId() {
    // Instances from the readers, the Builder constructors or a Builder copy all hold this key, so
    // the unboxing cast has a value to read.
    return (int) arguments.get("groupId");
  }

  @SuppressWarnings("unchecked")
  public String getRoomName() {
    return (String) arguments.get("roomName");
  }

  @SuppressWarnings("unchecked")
  public String getRoomType() {
    return (String) arguments.get("roomType");
  }

  @SuppressWarnings("unchecked")
  public String getCallingApp() {
    return (String) arguments.get("callingApp");
  }

  @SuppressWarnings("unchecked")
  public boolean getTriggerAddAction() {
    return (boolean) arguments.get("triggerAddAction");
  }

  @SuppressWarnings("unchecked")
  public String getTriggerWhat() {
    return (String) arguments.get("triggerWhat");
  }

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
    if (arguments.containsKey("roomType")) {
      String roomType = (String) arguments.get("roomType");
      __result.putString("roomType", roomType);
    }
    if (arguments.containsKey("callingApp")) {
      String callingApp = (String) arguments.get("callingApp");
      __result.putString("callingApp", callingApp);
    } else {
      __result.putString("callingApp", "driver");
    }
    if (arguments.containsKey("triggerAddAction")) {
      boolean triggerAddAction = (boolean) arguments.get("triggerAddAction");
      __result.putBoolean("triggerAddAction", triggerAddAction);
    } else {
      __result.putBoolean("triggerAddAction", false);
    }
    if (arguments.containsKey("triggerWhat")) {
      String triggerWhat = (String) arguments.get("triggerWhat");
      __result.putString("triggerWhat", triggerWhat);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    if (arguments.containsKey("roomType")) {
      String roomType = (String) arguments.get("roomType");
      __result.set("roomType", roomType);
    }
    if (arguments.containsKey("callingApp")) {
      String callingApp = (String) arguments.get("callingApp");
      __result.set("callingApp", callingApp);
    } else {
      __result.set("callingApp", "driver");
    }
    if (arguments.containsKey("triggerAddAction")) {
      boolean triggerAddAction = (boolean) arguments.get("triggerAddAction");
      __result.set("triggerAddAction", triggerAddAction);
    } else {
      __result.set("triggerAddAction", false);
    }
    if (arguments.containsKey("triggerWhat")) {
      String triggerWhat = (String) arguments.get("triggerWhat");
      __result.set("triggerWhat", triggerWhat);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatMembersDetailFragmentArgs that = (ChatMembersDetailFragmentArgs) object;
    if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
      return false;
    }
    // The int and boolean values compare with != after unboxing; the strings below use equals
    // behind a null guard.
    if (getGroupId() != that.getGroupId()) {
      return false;
    }
    if (arguments.containsKey("roomName") != that.arguments.containsKey("roomName")) {
      return false;
    }
    if (getRoomName() != null ? !getRoomName().equals(that.getRoomName()) : that.getRoomName() != null) {
      return false;
    }
    if (arguments.containsKey("roomType") != that.arguments.containsKey("roomType")) {
      return false;
    }
    if (getRoomType() != null ? !getRoomType().equals(that.getRoomType()) : that.getRoomType() != null) {
      return false;
    }
    if (arguments.containsKey("callingApp") != that.arguments.containsKey("callingApp")) {
      return false;
    }
    if (getCallingApp() != null ? !getCallingApp().equals(that.getCallingApp()) : that.getCallingApp() != null) {
      return false;
    }
    if (arguments.containsKey("triggerAddAction") != that.arguments.containsKey("triggerAddAction")) {
      return false;
    }
    if (getTriggerAddAction() != that.getTriggerAddAction()) {
      return false;
    }
    if (arguments.containsKey("triggerWhat") != that.arguments.containsKey("triggerWhat")) {
      return false;
    }
    if (getTriggerWhat() != null ? !getTriggerWhat().equals(that.getTriggerWhat()) : that.getTriggerWhat() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getGroupId();
    result = 31 * result + (getRoomName() != null ? getRoomName().hashCode() : 0);
    result = 31 * result + (getRoomType() != null ? getRoomType().hashCode() : 0);
    result = 31 * result + (getCallingApp() != null ? getCallingApp().hashCode() : 0);
    result = 31 * result + (getTriggerAddAction() ? 1 : 0);
    result = 31 * result + (getTriggerWhat() != null ? getTriggerWhat().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatMembersDetailFragmentArgs{"
        + "groupId=" + getGroupId()
        + ", roomName=" + getRoomName()
        + ", roomType=" + getRoomType()
        + ", callingApp=" + getCallingApp()
        + ", triggerAddAction=" + getTriggerAddAction()
        + ", triggerWhat=" + getTriggerWhat()
        + "}";
  }

  /**
   * Accumulates arguments in its own map and hands a copy to each built instance, so one builder
   * can keep changing and produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance so callers can change a few values; only the
     * builder's own map is written afterwards, leaving the original untouched.
     */
    public Builder(ChatMembersDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores the four arguments that have no default; callingApp and triggerAddAction stay unset
     * unless their setters are called, and a null string throws before the builder is returned.
     */
    public Builder(int groupId, @NonNull String roomName, @NonNull String roomType,
        @NonNull String triggerWhat) {
      this.arguments.put("groupId", groupId);
      if (roomName == null) {
        throw new IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roomName", roomName);
      if (roomType == null) {
        throw new IllegalArgumentException("Argument \"roomType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roomType", roomType);
      if (triggerWhat == null) {
        throw new IllegalArgumentException("Argument \"triggerWhat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("triggerWhat", triggerWhat);
    }

    @NonNull
    public ChatMembersDetailFragmentArgs build() {
      // The private constructor copies this map, so setter calls made after build affect only
      // later builds.
      ChatMembersDetailFragmentArgs result = new ChatMembersDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGroupId(int groupId) {
      // Overwrites any earlier value; a primitive int needs no null check.
      this.arguments.put("groupId", groupId);
      return this;
    }

    @NonNull
    public Builder setRoomName(@NonNull String roomName) {
      // Every string setter and constructor rejects null, so a builder never holds a null string
      // value.
      if (roomName == null) {
        throw new IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roomName", roomName);
      return this;
    }

    @NonNull
    public Builder setRoomType(@NonNull String roomType) {
      if (roomType == null) {
        throw new IllegalArgumentException("Argument \"roomType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roomType", roomType);
      return this;
    }

    @NonNull
    public Builder setCallingApp(@NonNull String callingApp) {
      if (callingApp == null) {
        throw new IllegalArgumentException("Argument \"callingApp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callingApp", callingApp);
      return this;
    }

    @NonNull
    public Builder setTriggerAddAction(boolean triggerAddAction) {
      // Without this call the built instance has no triggerAddAction entry, and the two writers
      // put false in its place.
      this.arguments.put("triggerAddAction", triggerAddAction);
      return this;
    }

    @NonNull
    public Builder setTriggerWhat(@NonNull String triggerWhat) {
      if (triggerWhat == null) {
        throw new IllegalArgumentException("Argument \"triggerWhat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("triggerWhat", triggerWhat);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getGroupId() {
      return (int) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRoomName() {
      return (String) arguments.get("roomName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRoomType() {
      return (String) arguments.get("roomType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallingApp() {
      return (String) arguments.get("callingApp");
    }

    @SuppressWarnings("unchecked")
    public boolean getTriggerAddAction() {
      return (boolean) arguments.get("triggerAddAction");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTriggerWhat() {
      return (String) arguments.get("triggerWhat");
    }
  }
}
