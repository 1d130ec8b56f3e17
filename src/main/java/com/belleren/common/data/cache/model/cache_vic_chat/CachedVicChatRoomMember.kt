package com.belleren.common.data.cache.model.cache_vic_chat

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belleren.common.domain.model.VicChatRoomMember
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName ="vic_chat_room_member" )
data class CachedVicChatRoomMember(
    @PrimaryKey @ColumnInfo(name = "member_id") val id: Int,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "chat_user_id") val chatUserId: String,
    @ColumnInfo(name = "user_type") val userType: String,
    @ColumnInfo(name = "full_name") val fullName: String,
    @ColumnInfo(name = "user_working_id") val userWorkingId: String,
): Parcelable{
    companion object{
        /**
         * Named arguments map each domain field to the column of the same name, so field order
         * here does not matter.
         */
        fun fromDomain(domainModel: VicChatRoomMember): CachedVicChatRoomMember{
            return domainModel.run {
                CachedVicChatRoomMember(
                id = this.id,
                userId = this.userId,
                userType = this.userType,
                chatUserId = this.chatUserId,
                fullName = this.fullName,
                userWorkingId = this.userWorkingId)
            }
        }
    }

    fun toDomain(): VicChatRoomMember{
        // Arguments are positional, so their order must match the VicChatRoomMember constructor's
        // parameter order.
        return VicChatRoomMember(
            id,
            userId,
            chatUserId,
            userType,
            fullName,
            userWorkingId
        )
    }

}
