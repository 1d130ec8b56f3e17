/*
 * Pairs each account type with a short string code; UNKNOWN is empty.
 */
package com.belleren.common.domain.model

enum class DriverAccountType(val value: String) {
    TAI_KHOAN_CHINH("tkc"),
    TAI_KHOAN_DINH_VI("tkdv"),
    USER("user"),
    UNKNOWN(""),
}
