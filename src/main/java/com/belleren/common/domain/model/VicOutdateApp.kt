/*
 * Carries an outdated-app message and link that can pass between Android components as a
 * Parcelable.
 */
package com.belleren.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class VicOutdateApp(
  val message: String,
  val link: String,
) : Parcelable {
  /**
   * Reads the two strings in the same order writeToParcel writes them, and a null string throws.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(message)
    parcel.writeString(link)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * CREATOR is the companion object Android uses to rebuild instances and arrays from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<VicOutdateApp> {
    override fun createFromParcel(parcel: Parcel): VicOutdateApp {
      return VicOutdateApp(parcel)
    }

    override fun newArray(size: Int): Array<VicOutdateApp?> {
      return arrayOfNulls(size)
    }
  }
}
