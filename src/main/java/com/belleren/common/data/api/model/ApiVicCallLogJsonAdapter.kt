/*
 * Converts ApiVicCallLog to and from a JSON object through Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed list of names and decodes its value with a shared
 * String, Int or Long adapter. Each value is held in a local until the object ends. It then builds
 * the model and throws if any of the four keys never appeared. toJson writes the same four keys in
 * a fixed order, so the key names in options, in toJson and in the model's @Json annotations must
 * be changed together.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiVicCallLogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVicCallLog>() {
    /**
     * Order matters: selectName returns the index of the matching name, so branches 0 to 3 in
     * fromJson stand for to_number, name, duration and date, and reordering this list without the
     * branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "to_number",
        "name",
        "duration",
        "date"
    )
    /**
     * One String adapter serves both toNumber and receiverName; the third argument names the
     * property in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "toNumber")

    /**
     * Primitive types are requested because duration and date are non-null Kotlin Int and Long.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "duration"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "date"
    )

    override fun fromJson(reader: JsonReader): ApiVicCallLog {
        // Locals start null to mark keys not yet seen; a key that appears twice keeps its last
        // value.
        var toNumber: String? = null
        var receiverName: String? = null
        var duration: Int? = null
        var date: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here at once, while an absent key is only
                    // reported after the loop by missingProperty.
                    toNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "toNumber",
                            "to_number",
                            reader
                        )
                }
                1 -> {
                    receiverName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "receiverName",
                            "name",
                            reader
                        )
                }
                2 -> {
                    duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "duration",
                            "duration",
                            reader
                        )
                }
                3 -> {
                    date = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "date",
                            "date",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value, even a nested object or array, are skipped to keep the reader
                    // aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws an error naming both the Kotlin property and the JSON key; for
        // example an object with to_number, name and duration but no date fails on date.
        return ApiVicCallLog(
            toNumber = toNumber ?: throw Util.missingProperty(
                "toNumber",
                "to_number",
                reader
            ),
            receiverName = receiverName ?: throw Util.missingProperty(
                "receiverName",
                "name",
                reader
            ),
            duration = duration ?: throw Util.missingProperty(
                "duration",
                "duration",
                reader
            ),
            date = date ?: throw Util.missingProperty(
                "date",
                "date",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiVicCallLog?) {
        // A null model can't be written as the whole object here; callers with nullable values
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as options, and none is left out since all four
        // values are non-null.
        writer.beginObject()
        writer.name("to_number")
        stringAdapter.toJson(writer, value_.toNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value_.receiverName)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("date")
        longAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(")
            append("ApiVicCallLog")
            append(')')
        }
}
