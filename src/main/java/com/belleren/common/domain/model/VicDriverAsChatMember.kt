/*
 * Tags a chat member as driver or staff for display.
 */
package com.belleren.common.domain.model

data class VicDriverAsChatMember(
    val id: Int,
    val fullName: String,
    val phone: String,
    val driverId: String,
    val userType: String
) {
    fun isDriver() = driverId.isNotEmpty() || userType == "driver"
    /**
     * Not exclusive: empty driverId with userType "driver" satisfies both checks.
     */
    fun isStaff() = driverId.isEmpty() || userType == "staff"
    val description: String get() = if (isDriver()) "Tài xế | $phone" else "Nhân viên Acme Transport"
}
