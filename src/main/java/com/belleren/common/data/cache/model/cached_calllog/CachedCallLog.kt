/*
 * Cache form of a call log entry, copied field for field to and from the domain VicCallLog;
 * isSynced and isSyncedAt are mutable so a cached record can be marked synced in place.
 */
package com.belleren.common.data.cache.model.cached_calllog

import com.belleren.common.domain.model.VicCallLog

data class CachedCallLog(
    val loggedAt: Long,
    val receiverName: String,
    val phoneNumber: String,
    val callDurationInSeconds: Int,
    var isSynced: Boolean,
    var isSyncedAt: Long,
) {

    companion object {
        /**
         * The arguments are positional, so their order must match the constructor's property
         * order.
         */
        fun fromDomain(domainModel: VicCallLog): CachedCallLog {
            return CachedCallLog(
                domainModel.loggedAt,
                domainModel.receiverName,
                domainModel.phoneNumber,
                domainModel.callDurationInSeconds,
                domainModel.isSynced,
                domainModel.isSyncedAt
            )
        }
    }

    fun toDomain(): VicCallLog {
        return VicCallLog(
            loggedAt,
            receiverName,
            phoneNumber,
            callDurationInSeconds,
            isSynced,
            isSyncedAt

        )
    }

}
