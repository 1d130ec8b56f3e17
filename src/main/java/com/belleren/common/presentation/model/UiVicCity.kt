/*
 * Holds a city with a mutable registration flag and makes it Parcelable. Fields are written in
 * declaration order, with the flag stored as 1 or 0. It also supplies a normalized name for search
 * matching.
 */
package com.belleren.common.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.belleren.common.utils.removeAccent

data class UiVicCity(
    val id: Int,
    val name: String,
    var isRegistered: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isRegistered) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Recomputed on each access: the name goes through removeAccent and is then lowercased, so
     * case differences drop out when names are compared.
     */
    val nameToSearch: String get() = name.removeAccent().lowercase()

    companion object CREATOR : Parcelable.Creator<UiVicCity> {
        override fun createFromParcel(parcel: Parcel): UiVicCity {
            return UiVicCity(parcel)
        }

        override fun newArray(size: Int): Array<UiVicCity?> {
            return arrayOfNulls(size)
        }
    }
}
