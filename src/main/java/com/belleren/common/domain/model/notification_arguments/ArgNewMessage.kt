/*
 * Carries the fields of a new-message notification as a Parcelable, so they can be written into an
 * Android Parcel and rebuilt from it. writeToParcel and Creator.createFromParcel must handle the
 * five fields in the same order, or every later value shifts.
 */
package com.belleren.common.domain.model.notification_arguments

import android.os.Parcel
import android.os.Parcelable

data class ArgNewMessage(
    val roomOwnerId : String,
    val groupId : Int,
    val roomName : String,
    val roomType : String = "",
    val driverChatType : String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomOwnerId)
        parcel.writeInt(groupId)
        parcel.writeString(roomName)
        parcel.writeString(roomType)
        parcel.writeString(driverChatType)
    }

    class Creator : Parcelable.Creator<ArgNewMessage> {
        /**
         * Reads back in write order; each !! throws if that string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): ArgNewMessage {
            return ArgNewMessage(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<ArgNewMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArgNewMessage> = Creator()
    }
}
