package com.belleren.common.domain.model

/**
 * Bao gồm các data về người dùng là nhân viên
 *
 */

data class VicStaff (
    val id: Int,
    val email: String,
    val createdAt: String,
    val isActivated: Boolean,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val token: String,
    val userType: String,
    val userWorkingId: String
)
