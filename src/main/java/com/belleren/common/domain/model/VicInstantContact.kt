/*
 * Holds a pair of carrier phone numbers without an id or name.
 */
package com.belleren.common.domain.model

data class VicInstantContact(
    val mobiNumber: String,
    val viettelNumber: String,
)
