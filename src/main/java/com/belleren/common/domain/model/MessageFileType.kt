/*
 * Maps each supported office document and PDF kind to its MIME type string. UNKNOWN carries an
 * empty string, so it matches no real MIME type.
 */
package com.belleren.common.domain.model

enum class MessageFileType(val mimeType: String) {
    DOC("application/msword"),
    DOC_X("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    EXCEL("application/vnd.ms-excel"),
    EXCEL_X("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    POWERPOINT("application/vnd.ms-powerpoint"),
    POWERPOINT_X("application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    PDF("application/pdf"),
    UNKNOWN(""),
}
