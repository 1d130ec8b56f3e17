/*
 * Implements JsonParser by asking Moshi for an adapter of the given Type on every call.
 */
package com.belleren.common.data.cache

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class MoshiParser(private val moshi: Moshi) : JsonParser {
    override fun <T> fromJson(jsonString: String, type: Type): T? {
        // Moshi caches adapters, so the lookup on each call is cheap.
        return moshi.adapter<T>(type).fromJson(jsonString)
    }

    override fun <T> toJson(obj: T, type: Type): String? {
        return moshi.adapter<T>(type).toJson(obj)
    }
}
