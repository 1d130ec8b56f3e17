package com.belleren.common.data.cache.model.cache_vic_chat

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.belleren.common.domain.model.VicChatRoom
import com.belleren.common.domain.model.VicChatRoomMember
import com.belleren.common.utils.removeAccent

data class CachedVicChatRoom(

    val id: Int,

    var roomTitle: String,
    var createdAt: Long,
    var updatedAt: Long,
    var ownerId: String,
    var lastMessage: String,
    var users: List<CachedVicChatRoomMember>,
    var lastSenderId: String,
    var lastSenderName: String,
    var roomType: String,

    var roomTitleNonUnicode: String,

    var isSynced: Boolean,
    var unreadCount: Int,
    var driverChatType: String,

    ) : Parcelable {

    /**
     * orderCompleteStatus and linkedDriverName have no cached field, so rooms rebuilt here always
     * carry them as empty strings. roomTitleNonUnicode is not passed on.
     */
    fun toDomain(): VicChatRoom {
        return VicChatRoom(
            id = id,
            chatRoomTitle = roomTitle,
            createdAt = createdAt,
            updatedAt = updatedAt,
            ownerId = ownerId,
            lastMessage = lastMessage,
            chatroomMembers = users.map { it.toDomain() },
            lastSenderId = lastSenderId,
            lastSenderName = lastSenderName,
            chatType = roomType,
            orderCompleteStatus = "",
            linkedDriverName = "",
            isSynced = isSynced,
            unreadCount = unreadCount,
            driverChatType = driverChatType,
        )
    }

    companion object {
        /**
         * roomTitleNonUnicode is computed from chatRoomTitle only here, so a later change to the
         * roomTitle var does not refresh it.
         */
        fun fromDomain(domainModel: VicChatRoom): CachedVicChatRoom {
            return with(domainModel) {
                CachedVicChatRoom(
                    id = id,
                    roomTitle = chatRoomTitle,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    ownerId = ownerId,
                    isSynced = isSynced,
                    lastMessage = lastMessage,
                    users = chatroomMembers.map { member: VicChatRoomMember -> CachedVicChatRoomMember.fromDomain(member) },
                    lastSenderId = lastSenderId,
                    lastSenderName = lastSenderName,
                    roomType = chatType,
                    roomTitleNonUnicode = chatRoomTitle.removeAccent(),
                    unreadCount = unreadCount,
                    driverChatType = driverChatType
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CachedVicChatRoom> = object : Parcelable.Creator<CachedVicChatRoom> {
            override fun createFromParcel(parcel: Parcel): CachedVicChatRoom {
                return CachedVicChatRoom(parcel)
            }

            override fun newArray(size: Int): Array<CachedVicChatRoom?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(roomTitle)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeString(ownerId)
        parcel.writeString(lastMessage)
        // Members are written inline rather than as nested Parcelables, so the reader needs the
        // count first. With two members this writes 2, then the first member's fields, then the
        // second member's.
        parcel.writeInt(users.size)
        users.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(lastSenderId)
        parcel.writeString(lastSenderName)
        parcel.writeString(roomType)
        parcel.writeString(roomTitleNonUnicode)
        // The Boolean is stored as an int; the constructor treats any nonzero value as true.
        parcel.writeInt(if (isSynced) 1 else 0)
        parcel.writeInt(unreadCount)
        parcel.writeString(driverChatType)

    }

    /**
     * Must read in the same order writeToParcel writes, because any reordering shifts every later
     * field. String reads use !!, so a null string in the parcel throws NullPointerException.
     */
    private constructor(parcelIn: Parcel) : this(
        id = parcelIn.readInt(),
        roomTitle = parcelIn.readString()!!,
        createdAt = parcelIn.readLong(),
        updatedAt = parcelIn.readLong(),
        ownerId = parcelIn.readString()!!,
        lastMessage = parcelIn.readString()!!,
        users = mutableListOf<CachedVicChatRoomMember>().apply {
            // Reads the count written before the members, then decodes each member through the
            // CREATOR that parcelableCreator returns for the member type. Each pass consumes
            // exactly one member body, and a count of 0 yields an empty list.
            val size = parcelIn.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<CachedVicChatRoomMember>().createFromParcel(parcelIn))
            }
        },
        lastSenderId = parcelIn.readString()!!,
        lastSenderName = parcelIn.readString()!!,
        roomType = parcelIn.readString()!!,
        roomTitleNonUnicode = parcelIn.readString()!!,
        isSynced = parcelIn.readInt() != 0,
        unreadCount = parcelIn.readInt(),
        driverChatType = parcelIn.readString()!!,
    )
}
