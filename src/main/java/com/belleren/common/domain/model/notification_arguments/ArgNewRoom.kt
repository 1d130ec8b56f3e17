/*
 * Parcelable carrier for a new-room notification's owner id, group id and room name. Fields are
 * written string, int, string, and Creator reads them in that same order; a mismatch would shift
 * every later value.
 */
package com.belleren.common.domain.model.notification_arguments

import android.os.Parcel
import android.os.Parcelable

data class ArgNewRoom(
    val roomOwnerId: String,
    val groupId: Int,
    val roomName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomOwnerId)
        parcel.writeInt(groupId)
        parcel.writeString(roomName)
    }

    class Creator : Parcelable.Creator<ArgNewRoom> {
        /**
         * Each !! throws if the Parcel yields null for that string.
         */
        override fun createFromParcel(parcel: Parcel): ArgNewRoom {
            return ArgNewRoom(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ArgNewRoom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArgNewRoom> = Creator()
    }
}
