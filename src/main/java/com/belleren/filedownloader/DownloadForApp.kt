/*
 * Pairs each app variant with the fixed string held in value.
 */
package com.belleren.filedownloader

enum class DownloadForApp(
    val value: String
) {
    DRIVER("VicExpress_TAI_XE"),
    STAFF("VicExpress_NHAN_VIEN"),
    GOOD_OWNER("VicExpress_CHU_HANG")
}
