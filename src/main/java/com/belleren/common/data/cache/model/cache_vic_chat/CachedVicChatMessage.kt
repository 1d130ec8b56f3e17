package com.belleren.common.data.cache.model.cache_vic_chat

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belleren.common.domain.model.MessageStatus
import com.belleren.common.domain.model.VicChatMessage

@Entity("vic_message")
data class CachedVicChatMessage(
    @PrimaryKey
    @ColumnInfo("messageId")
    val messageId: String,
    @ColumnInfo("createdAt")
    val createdAt: Long,
    @ColumnInfo("updatedAt")
    val updatedAt: Long,
    @ColumnInfo("groupId")
    val groupId: Int,
    @ColumnInfo("fromId")
    val fromId: Int,
    @ColumnInfo("fromName")
    val fromName: String,
    @ColumnInfo("message")
    val message: String,
    @ColumnInfo("type")
    val type: String,
    @ColumnInfo("userId")
    val userId: Int,
    @ColumnInfo("url")
    val url: String,
    @ColumnInfo("size")
    val size: Int,
    @ColumnInfo("length")
    val length: Double,
    @ColumnInfo("fileName")
    val fileName: String,
    @ColumnInfo("isSent")
    var isSent: Int,
    @ColumnInfo("localAttachedFilePath")
    var localAttachedFilePath: String,
    @ColumnInfo("userType")
    var userType : String,
    @ColumnInfo("replyId")
    val replyId: String,
    @ColumnInfo("replyMessage")
    val replyMessage: CachedVicChatReplyMessage,
    @ColumnInfo("isDeleted")
    val isDeleted: Boolean,
    @ColumnInfo("reactions")
    val reactions: List<CachedVicReactionLog>
):Parcelable {

    /**
     * Rebuilds the domain message and converts the nested reply and each reaction. For example, a
     * row with userType "" produces a message whose userType is "web". The stored isSent Int is
     * turned back into a MessageStatus by MessageStatus.from.
     */
    fun toDomain(): VicChatMessage {
        return VicChatMessage(
            this.createdAt,
            this.updatedAt,
            this.groupId,
            this.fromId,
            this.userType.ifEmpty { "web" },
            this.fromName,
            this.messageId,
            this.message,
            this.type,
            this.userId,
            this.url,
            this.size,
            this.length,
            this.fileName,
            this.replyId,
            this.replyMessage.toDomain(),
            this.reactions.map { it.toDomain() },
            MessageStatus.from(this.isSent),
            this.localAttachedFilePath,
            this.isDeleted
        )
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CachedVicChatMessage> = Creator()

        fun fromDomain(domainModel: VicChatMessage): CachedVicChatMessage =
            CachedVicChatMessage(
                domainModel.messageId,
                domainModel.createdAt,
                domainModel.updatedAt,
                domainModel.groupId,
                domainModel.fromId,
                domainModel.fromName,
                domainModel.message,
                domainModel.type,
                domainModel.userId,
                domainModel.url,
                domainModel.size,
                domainModel.length,
                domainModel.fileName,
                domainModel.isSent.value,
                domainModel.localAttachedFilePath,
                domainModel.userType.ifEmpty { "web" },
                domainModel.replyToMessageId,
                CachedVicChatReplyMessage.fromDomain(domainModel.replyMessage),
                domainModel.isDeleted,
                domainModel.reactions.map { CachedVicReactionLog.fromDomain(it) }
            )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeInt(groupId)
        parcel.writeInt(fromId)
        parcel.writeString(fromName)
        parcel.writeString(message)
        parcel.writeString(type)
        parcel.writeInt(userId)
        parcel.writeString(url)
        parcel.writeInt(size)
        parcel.writeDouble(length)
        parcel.writeString(fileName)
        parcel.writeInt(isSent)
        parcel.writeString(localAttachedFilePath)
        parcel.writeString(userType)
        parcel.writeString(replyId)
        // The reply is written inline, without a class-name header, so the reader must call
        // CachedVicChatReplyMessage.CREATOR directly at this same position.
        replyMessage.writeToParcel(parcel, flags)
        // Parcel has no boolean write here, so the flag goes out as 1 or 0 and is read back as !=
        // 0.
        parcel.writeInt(if (isDeleted) 1 else 0)
        // A count prefix tells the reader how many reaction records follow. For example, two
        // reactions write 2 and then both records back to back.
        parcel.writeInt(reactions.size)
        reactions.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Returns 0 because the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CachedVicChatMessage> {
        override fun createFromParcel(parcel: Parcel): CachedVicChatMessage {
            // Reads the fields in exactly the order writeToParcel wrote them. Each string uses !!,
            // since every string was written from a non-null property.
            return CachedVicChatMessage(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                CachedVicChatReplyMessage.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                ArrayList<CachedVicReactionLog>().apply {
                    // Reads the count written before the reactions. A count of 0 leaves the list
                    // empty.
                    repeat(parcel.readInt()) {
                        // parcelableCreator finds CachedVicReactionLog's creator. The creator then
                        // reads one reaction from the Parcel's current position.
                        add(parcelableCreator<CachedVicReactionLog>().createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Supplies arrays for Parcel code that reads arrays of this type. Every slot starts as
         * null until it is filled.
         */
        override fun newArray(size: Int): Array<CachedVicChatMessage?> {
            return arrayOfNulls(size)
        }
    }
}
