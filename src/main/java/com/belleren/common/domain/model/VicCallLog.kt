/*
 * Holds one logged phone call with its sync flags, and builds a display label from the receiver's
 * name and number.
 */
package com.belleren.common.domain.model

data class VicCallLog(
    val loggedAt: Long,
    val receiverName: String,
    val phoneNumber: String,
    val callDurationInSeconds: Int,
    var isSynced: Boolean,
    var isSyncedAt: Long
) {
    fun getDisplayReceiverInfo(): String {
        // An empty receiver name drops the name, so the label shows only the phone number.
        return if (receiverName.isNotEmpty()) {
            "Gọi cho $receiverName ($phoneNumber)"
        } else {
            "Gọi cho $phoneNumber"
        }
    }
}
