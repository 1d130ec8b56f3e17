package com.belleren.common.data.cache.model.cache_vic_chat

import android.os.Parcel
import android.os.Parcelable

import com.belleren.common.domain.model.VicChatReplyMessage

data class CachedVicChatReplyMessage(
    val messageId: String = "",
    val fromName: String = "",
    val message: String = "",
    val type: String = "",
    val url: String = "",
    val fileName: String = ""
) : Parcelable {

    /**
     * Copies all six fields unchanged, so a field left at its empty default is still empty in the
     * domain object.
     */
    fun toDomain(): VicChatReplyMessage {
        return VicChatReplyMessage(
            fromName = fromName,
            messageId = messageId,
            message = message,
            type = type,
            url = url,
            fileName = fileName
        )
    }

    companion object {
        fun fromDomain(domainModel: VicChatReplyMessage): CachedVicChatReplyMessage {
            return with(domainModel) {
                CachedVicChatReplyMessage(
                    fromName = fromName,
                    messageId = messageId,
                    message = message,
                    type = type,
                    url = url,
                    fileName = fileName,
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CachedVicChatReplyMessage> = object : Parcelable.Creator<CachedVicChatReplyMessage> {
            override fun createFromParcel(parcelIn: Parcel): CachedVicChatReplyMessage {
                return CachedVicChatReplyMessage(parcelIn)
            }

            override fun newArray(size: Int): Array<CachedVicChatReplyMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string in the parcel
     * makes a !! throw NullPointerException; parcels written by this class never hold one, because
     * every field is non-null.
     */
    private constructor(parcelIn: Parcel) : this(
        messageId = parcelIn.readString()!!,
        fromName = parcelIn.readString()!!,
        message = parcelIn.readString()!!,
        type = parcelIn.readString()!!,
        url = parcelIn.readString()!!,
        fileName = parcelIn.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(fromName)
        parcel.writeString(message)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(fileName)
    }
}
