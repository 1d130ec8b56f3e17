/*
 * Describes one chat room member and makes it Parcelable. writeToParcel writes six fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Helper methods derive an avatar letter and a role from userType.
 */
package com.belleren.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class VicChatRoomMember (val id :Int,
                              val userId : String,
                              val chatUserId : String,
                              val userType : String,
                              val fullName : String,
                              val userWorkingId : String) : IVicChatRoomMember,Parcelable{
    /**
     * Reads must match writeToParcel's order exactly, and a null string read throws at the !!
     * check.
     */
    constructor(parcel: Parcel) :this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * An empty name falls back to the first character of id, so id 42 gives "4".
     */
    fun getFirstLetterOfName () : String {
        return if (fullName.isEmpty()) {
            id.toString().first().toString().uppercase()
        } else {
            fullName.first().toString().uppercase()
        }
    }

    fun isDriver () : Boolean {
        return userType == "driver"
    }

    fun isVicStaff () : Boolean {
        return userType == "web"
    }

    /**
     * Any userType other than "driver", not only "web", gets the second label.
     */
    fun getDisplayedAccountType () : String {
        return if (isDriver()) {
            "Tài Xế"
        } else {
            "Nhân Viên VIC Logistics"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(userId)
        parcel.writeString(chatUserId)
        parcel.writeString(userType)
        parcel.writeString(fullName)
        parcel.writeString(userWorkingId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through the static CREATOR field, so this companion
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<VicChatRoomMember> {
        override fun createFromParcel(parcel: Parcel): VicChatRoomMember {
            return VicChatRoomMember(parcel)
        }

        override fun newArray(size: Int): Array<VicChatRoomMember?> {
            return arrayOfNulls(size)
        }
    }

}
