/*
 * Reads and writes ApiOutdateApp with Moshi's streaming API. One nullable string adapter serves
 * both fields, and an options table matches keys without building strings.
 */
package com.belleren.common.data.api.interceptors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.collections.emptySet

internal class ApiOutdateAppJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiOutdateApp>() {
    /**
     * Index order matters: selectName returns 0 for message and 1 for link, which matches the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "link")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * 35 is the exact length of the three appended pieces (21 + 13 + 1 characters), so the builder
     * never grows.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiOutdateApp").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): com.belleren.common.data.api.interceptors.ApiOutdateApp {
        var message: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its field null, so {} yields an instance with both
        // fields null.
        return ApiOutdateApp(
            message = message,
            link = link
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: com.belleren.common.data.api.interceptors.ApiOutdateApp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
