/*
 * Classifies a MIME type string by exact, case-sensitive comparison against a fixed list per
 * category. Any other value returns false.
 */
package com.belleren.common.utils

/**
 * The wildcard entry matches only the literal text, not every image subtype.
 */
fun String.isImageMimeType(): Boolean = this == "image/*" ||
    this == "image/jpg" ||
    this == "image/jpeg" ||
    this == "image/png"

fun String.isVideoMimeType(): Boolean = this == "video/mp4" ||
    this == "video/3gp"

fun String.isExcelMimeType(): Boolean = this == "application/xls" ||
    this == "application/xlsx"

fun String.isDocMimeType(): Boolean = this == "application/doc" ||
    this == "application/docx"

fun String.isPowerpointMimeType(): Boolean = this == "application/ppt" ||
    this == "application/pptx"

fun String.isPdfMimeType(): Boolean = this == "pdf"
