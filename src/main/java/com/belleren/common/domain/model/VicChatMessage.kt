/*
 * Holds one chat message as Moshi maps it from JSON, plus fields kept only on the device, and
 * derives from it the type flags, duration and size text, download data, pinned-message labels and
 * a reply preview. Most derived values rest on the raw type string, so a type outside the listed
 * strings makes every flag false. Parcelable is written by hand: writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, including the nested reply message and
 * the counted reaction list.
 */
package com.belleren.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.parcelize.parcelableCreator
import com.belleren.common.utils.BackendHost

const val MAX_SIZE_IN_BYTES_OF_SMALL_FILE = 1073741824

// extension including the leading dot, or empty when there is none
private fun String.extractFileExtension(): String {
    val index = this.lastIndexOf(".")
    return if (index != -1) this.substring(index, this.length) else ""
}

/**
 * The three Json-ignored fields are left out of Moshi JSON but are still carried through the
 * parcel.
 */
data class VicChatMessage(
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val groupId: Int = 0,
    val fromId: Int = 0,
    val userType: String = "",
    val fromName: String = "",
    val messageId: String = "",
    val message: String = "",
    val type: String = "",
    val userId: Int = 0,
    val url: String = "",
    val size: Int = 0,
    val length: Double = 0.0,
    val fileName: String = "",
    val replyToMessageId: String = "",
    val replyMessage: VicChatReplyMessage = VicChatReplyMessage(),
    val reactions: List<VicReactionLog> = emptyList(),
    @Json(ignore = true) var isSent: MessageStatus = MessageStatus.SUCCESS,
    @Json(ignore = true) var localAttachedFilePath: String = "",
    @Json(ignore = true) var isDeleted: Boolean = false
) : Parcelable {

    val isTextMsg: Boolean get() = this.type == "text"

    val isImageMsg: Boolean get() = this.type == "image"

    val isVideoMsg: Boolean get() = this.type == "video"

    val isFileMsg: Boolean get() = this.type == "file"

    val isAudioMsg: Boolean get() = this.type == "audio"

    val isSystemMsg: Boolean get() = this.type == "system"

    val isTimeMsg: Boolean get() = this.type == "system-time"

    val isAdvertisementMsg: Boolean get() = this.type == "system-adv"

    val isRepliedToAnotherMessage: Boolean get() = this.replyToMessageId.isNotEmpty()

    fun getLengthInReadableFormat(): String {
        // roundToInt throws on NaN, so length must be a number; 3725.4 rounds to 3725 and gives
        // "01:02:05", while 125.6 gives "02:06" with no hour part.
        val lengthInSecond = this.length.roundToInt()
        val hours = lengthInSecond / 3600
        val minutes = (lengthInSecond % 3600) / 60
        val seconds = lengthInSecond % 60
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    // download file from url
    val downloadUrl: String get() = if (this.url.isNotEmpty()) BackendHost.resolve("https://api.chat-service.example$url") else ""

    // last segment of the remote file url, otherwise the original file name
    val remoteFileName: String get() =
        if (this.url.isNotEmpty() && this.url.contains("/")) {
            this.url.substringAfterLast("/")
        } else {
            this.fileName
        }

    /**
     * Images, audio and video are always downloadable; files only when size is below the constant,
     * so a file at or above it is not.
     */
    val isDownloadable: Boolean get() {
        return this.isImageMsg
                || this.isAudioMsg
                || this.isVideoMsg
                || (this.isFileMsg && this.size < MAX_SIZE_IN_BYTES_OF_SMALL_FILE)
    }

    val fileType: MessageFileType get() {
        // The extension comes from url, not fileName, and is lowercased, so ".PDF" still maps to
        // PDF; a dot inside a path such as "/v1.2/x" yields ".2/x" and so UNKNOWN.
        return when (url.extractFileExtension().lowercase()) {
            ".doc" -> MessageFileType.DOC
            ".docx" -> MessageFileType.DOC_X
            ".xls" -> MessageFileType.EXCEL
            ".xlsx" -> MessageFileType.EXCEL_X
            ".ppt" -> MessageFileType.POWERPOINT
            ".pptx" -> MessageFileType.POWERPOINT_X
            ".pdf" -> MessageFileType.PDF
            else -> MessageFileType.UNKNOWN
        }
    }

    fun getFileSizeInHumanReadableString(): String {
        // Integer division truncates: 50000 bytes gives "48 KB", while 102400 gives 100 KB and
        // falls to the MB branch as "0.10 MB", formatted with the default locale.
        val fileSizeInKB = this.size / 1024
        return if (fileSizeInKB < 100) {
            "$fileSizeInKB KB"
        } else {
            "%.2f MB".format(fileSizeInKB / 1024f)
        }
    }

    // preview of this message used when replying to it
    fun toReplyMessage(): VicChatReplyMessage {
        // Only these six fields are copied; timestamps, reactions and local state are not carried
        // into the preview.
        return VicChatReplyMessage(
            messageId = messageId,
            fromName = fromName,
            message = message,
            type = type,
            url = url,
            fileName = fileName
        )
    }

    val pinnedMessageDesc: String get() {
        return "Tin nhắn từ $fromName"
    }

    val pinnedMessageTitle: String get() {
        return when {
            // Text messages use their own content as the title; any type not listed here gets an
            // empty title.
            this.isTextMsg -> message
            this.isImageMsg -> "[Hình ảnh]"
            this.isVideoMsg -> "[Video]"
            this.isAudioMsg -> "[Âm thanh]"
            this.isFileMsg -> "[Tập tin] $fileName"
            else -> ""
        }
    }

    /**
     * Both id and user type must match, so equal ids with different types count as another user.
     */
    fun isFromCurrentUser(authUserId: Int, authUserType: String) =
        this.userId == authUserId && this.userType == authUserType

    fun isFromOtherUser(authUserId: Int, authUserType: String) =
        !isFromCurrentUser(authUserId, authUserType)

    /**
     * Yields one react value per reaction log, in list order, duplicates kept.
     */
    val reactionsOfMessage get() = reactions.map(VicReactionLog::react)

    companion object {
        // Needs no instance; each call returns a new random UUID in lowercase.
        fun generateMessageId() = UUID.randomUUID().toString().lowercase()

        @JvmField
        val CREATOR = object : Parcelable.Creator<VicChatMessage> {
            // Reads must follow the exact order of writeToParcel; a shift in one field misreads
            // every later one.
            override fun createFromParcel(parcel: Parcel) = VicChatMessage(
                createdAt = parcel.readLong(),
                updatedAt = parcel.readLong(),
                groupId = parcel.readInt(),
                fromId = parcel.readInt(),
                userType = parcel.readString().orEmpty(),
                fromName = parcel.readString().orEmpty(),
                messageId = parcel.readString().orEmpty(),
                message = parcel.readString().orEmpty(),
                type = parcel.readString().orEmpty(),
                userId = parcel.readInt(),
                url = parcel.readString().orEmpty(),
                size = parcel.readInt(),
                length = parcel.readDouble(),
                fileName = parcel.readString().orEmpty(),
                replyToMessageId = parcel.readString().orEmpty(),
                replyMessage = parcelableCreator<VicChatReplyMessage>().createFromParcel(parcel),
                reactions = parcel.readInt().let {
                    // The count read just before sets how many reaction logs follow, matching the
                    // size written first.
                    val reactions = mutableListOf<VicReactionLog>()
                    for (i in 0 until it) {
                        reactions.add(VicReactionLog.CREATOR.createFromParcel(parcel))
                    }
                    reactions
                },
                isSent = MessageStatus.valueOf(parcel.readString().orEmpty()),
                localAttachedFilePath = parcel.readString().orEmpty(),
                isDeleted = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<VicChatMessage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Strings are written as stored; the nested reply message is written in place, with no marker,
     * so the reader must parse it at this point.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeInt(groupId)
        parcel.writeInt(fromId)
        parcel.writeString(userType)
        parcel.writeString(fromName)
        parcel.writeString(messageId)
        parcel.writeString(message)
        parcel.writeString(type)
        parcel.writeInt(userId)
        parcel.writeString(url)
        parcel.writeInt(size)
        parcel.writeDouble(length)
        parcel.writeString(fileName)
        parcel.writeString(replyToMessageId)
        replyMessage.writeToParcel(parcel, flags)
        parcel.writeInt(reactions.size)
        reactions.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The status goes out as its enum name, and isDeleted below as 1 or 0, to match the reads
        // in CREATOR.
        parcel.writeString(isSent.name)
        parcel.writeString(localAttachedFilePath)
        parcel.writeInt(if (isDeleted) 1 else 0)
    }
}
