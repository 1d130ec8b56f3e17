/*
 * Wraps an owner id for a new-transport notification as a Parcelable, written once in
 * writeToParcel and read back in Creator.
 */
package com.belleren.common.domain.model.notification_arguments

import android.os.Parcel
import android.os.Parcelable

data class ArgNewTransport(
    val ownerId : String,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ownerId)
    }

    class Creator : Parcelable.Creator<ArgNewTransport> {
        override fun createFromParcel(parcel: Parcel): ArgNewTransport {
            // readString() may return null; !! turns that into an exception rather than a null
            // owner id.
            return ArgNewTransport(
                parcel.readString()!!,
            )
        }
        override fun newArray(size: Int): Array<ArgNewTransport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArgNewTransport> = Creator()
    }
}
