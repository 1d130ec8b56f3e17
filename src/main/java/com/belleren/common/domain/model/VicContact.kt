/*
 * Holds a staff member's name and two carrier phone numbers by id.
 */
package com.belleren.common.domain.model

data class VicContact(
    val id: Long,
    val staffName: String,
    val viettelNumber: String,
    val mobifoneNumber: String
)
