/*
 * Converts values to and from JSON for a caller-supplied reflective Type, where null means no
 * value resulted.
 */
package com.belleren.common.data.cache

import java.lang.reflect.Type

interface JsonParser {
    fun <T> fromJson(jsonString: String, type: Type): T?
    fun <T> toJson(obj: T, type: Type): String?
}
