/*
 * Parcelable copy of one reaction entry, with the reaction held as a string and converted back to
 * VicReaction on the way out.
 */
package com.belleren.common.data.cache.model.cache_vic_chat

import android.os.Parcelable
import com.belleren.common.domain.model.VicReactionLog
import com.belleren.common.domain.model.toVicReaction
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
@Parcelize
data class CachedVicReactionLog(
    val reactBy: Int = 0,
    val reactByName: String = "",
    val reactDate: Long = 0,
    val react: String = "",
): Parcelable{
    companion object{
        /**
         * reactByName is copied from the domain model.
         */
        fun fromDomain(domainModel: VicReactionLog) = domainModel.run {
            // The reaction is stored by its reaction string rather than as the domain type.
            CachedVicReactionLog(
                reactBy,
                reactByName = this.reactByName,
                reactDate = this.reactDate,
                react = this.react.reaction
            )
        }
    }

    /**
     * toVicReaction rebuilds the domain reaction from the stored string.
     */
    fun toDomain(): VicReactionLog{
        return VicReactionLog(
            this.reactBy,
            this.reactByName,
            this.reactDate,
            this.react.toVicReaction()
        )
    }
}
