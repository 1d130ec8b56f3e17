/*
 * Holds one chat room for display and makes it Parcelable. writeToParcel writes the eleven fields
 * in declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must always change together. It also derives an unread badge label and its visibility from
 * unreadCount.
 */
package com.belleren.common.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class UiVicChatRoom(
    val id: Int,
    val chatRoomTitle: String,
    val createdAt: Long,
    val updatedAt: Long,
    val ownerId: String,
    val lastMessage: String,
    val chatroomMembersQty: Int,
    val chatType: String,
    val driverChatType: String,
    val isSynced : Boolean,
    val unreadCount: Int
) : Parcelable {
    /**
     * Each readString is forced non-null with !!, so a null string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() !=0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(chatRoomTitle)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeString(ownerId)
        parcel.writeString(lastMessage)
        parcel.writeInt(chatroomMembersQty)
        parcel.writeString(chatType)
        parcel.writeString(driverChatType)
        // The Boolean goes into the parcel as 1 or 0, and the constructor reads any nonzero value
        // back as true.
        parcel.writeInt(if (isSynced) 1 else 0)
        parcel.writeInt(unreadCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Caps the badge text: 0 or a negative count gives "", 42 gives "42", and 100 or more gives
     * "99+".
     */
    val unreadCountStr get()= when {
        unreadCount <= 0 -> ""
        unreadCount < 100 -> unreadCount.toString()
        else -> "99+"
    }
    /**
     * Agrees with unreadCountStr, so the badge is visible exactly when its label is non-empty.
     */
    val unreadCountBadgeVisible get() = unreadCount > 0

    companion object CREATOR : Parcelable.Creator<UiVicChatRoom> {
        override fun createFromParcel(parcel: Parcel): UiVicChatRoom {
            return UiVicChatRoom(parcel)
        }

        override fun newArray(size: Int): Array<UiVicChatRoom?> {
            return arrayOfNulls(size)
        }
    }
}
