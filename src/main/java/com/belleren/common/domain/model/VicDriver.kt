package com.belleren.common.domain.model

/**
 * The three linked-group checks below never overlap. When linkedGroupCreated is false,
 * linkedGroupJoined is ignored.
 */
data class VicDriver(
    val id: Int,
    val phone: String,
    val driverId: String,
    val fullName: String,
    val token: String,
    val supporterCode: String,
    val accountType: DriverAccountType,
    val latestKnownAddress: String,
    val linkedGroupId: String,
    val linkedGroupCreated: Boolean,
    val linkedGroupJoined: Boolean,
    val userType: String,
    val userWorkingId: String,
    val isCitiesConfigured: Boolean,
    val isVehiclesConfigured: Boolean,
    val locationRequired: Boolean
) {
    /**
     * When accountType is UNKNOWN, all three of these checks return false.
     */
    fun isTkcUser(): Boolean = accountType == DriverAccountType.TAI_KHOAN_CHINH
    fun isTkdvUser(): Boolean = accountType == DriverAccountType.TAI_KHOAN_DINH_VI
    fun isNormalUser(): Boolean = accountType == DriverAccountType.USER

    /**
     * Linked group của tài xế chưa được tạo
     */
    fun isLinkedGroupNotCreatedYet(): Boolean = !linkedGroupCreated

    /**
     * Linked group đã được tạo cho tài xế
     * nhưng staff hiện tại chưa tham gia linked group
     */
    fun isLinkedGroupCreatedButCurrentStaffNotJoinedYet(): Boolean = linkedGroupCreated && !linkedGroupJoined

    /**
     * Linked group đã được tạo cho tài xế
     * và staff hiện tại đã tham gia linked group
     */
    fun isLinkedGroupCreatedAndCurrentStaffJoined(): Boolean = linkedGroupCreated && linkedGroupJoined
}

/**
 * Matching is exact and case-sensitive. Any other text, including an empty string or "TKC", maps
 * to UNKNOWN and does not throw.
 */
fun String.convertToDriverAccountType(): DriverAccountType {
    return when (this) {
        "tkc" -> DriverAccountType.TAI_KHOAN_CHINH
        "tkdv" -> DriverAccountType.TAI_KHOAN_DINH_VI
        "user" -> DriverAccountType.USER
        else -> DriverAccountType.UNKNOWN
    }
}
