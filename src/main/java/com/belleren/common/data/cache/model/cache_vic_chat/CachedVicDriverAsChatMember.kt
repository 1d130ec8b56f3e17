/*
 * Room entity for a driver taking part in chat, in table vic_chat_driver_as_chat_member keyed by
 * driver_member_id, Parcelable, and converted to and from VicDriverAsChatMember.
 */
package com.belleren.common.data.cache.model.cache_vic_chat

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belleren.common.domain.model.VicDriverAsChatMember
import kotlinx.parcelize.Parcelize

@Entity(tableName ="vic_chat_driver_as_chat_member" )
@Parcelize
data class CachedVicDriverAsChatMember(
    @PrimaryKey @ColumnInfo(name = "driver_member_id") val id: Int,
    @ColumnInfo(name = "phone_number") val phoneNumber: String,
    @ColumnInfo(name = "driver_id") val driverId: String,
    @ColumnInfo(name = "user_type") val userType: String,
    @ColumnInfo(name = "full_name") val fullName: String
):Parcelable {
    companion object{
        /**
         * Positional arguments follow this class's order, and the domain phone field lands in
         * phoneNumber.
         */
        fun fromDomain(domainModel:VicDriverAsChatMember) = domainModel.run {
            CachedVicDriverAsChatMember(
                this.id,
                this.phone,
                this.driverId,
                userType,
                fullName
            )
        }
    }

     fun toDomain(): VicDriverAsChatMember{
        // Positional arguments in a different order from this class; they must stay aligned with
        // the VicDriverAsChatMember constructor.
        return VicDriverAsChatMember(
            id,
            fullName,
            phoneNumber,
            driverId,
            userType
        )
    }
}
