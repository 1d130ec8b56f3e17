/*
 * Four file categories, each carrying a lowercase string value for serialisation.
 */
package com.belleren.common.domain.model

enum class FileType(val value: String) {
    IMAGE("image"),
    FILE("file"),
    VIDEO("video"),
    AUDIO("audio"),
}
