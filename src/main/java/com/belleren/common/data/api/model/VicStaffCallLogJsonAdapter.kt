/*
 * Converts VicStaffCallLog to and from a JSON object with six keys. fromJson keeps one local per
 * field, matches each key against the options table, and builds the object only after the closing
 * brace. toJson writes the same six keys in table order. A boxed Int adapter serves id, and one
 * nullable String adapter serves the other five fields.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VicStaffCallLogJsonAdapter(moshi: Moshi) : JsonAdapter<VicStaffCallLog>() {

    /**
     * Position in this list is the selectName index: id is 0 and created_at is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "from_number", "to_number",
        "date", "user_id", "created_at")

    /**
     * javaObjectType asks for java.lang.Integer, so id can be null instead of a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fromNumber")

    /**
     * 37 = 21 prefix chars + 15 name chars + 1 parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VicStaffCallLog").append(')')
    }

    override fun fromJson(reader: JsonReader): VicStaffCallLog? {
        var id: Int? = null
        var fromNumber: String? = null
        var toNumber: String? = null
        var date: String? = null
        var userId: String? = null
        var createdAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys give -1 and are skipped with their value; a key seen twice keeps the
            // later value; a missing key leaves null.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> fromNumber = nullableStringAdapter.fromJson(reader)
                2 -> toNumber = nullableStringAdapter.fromJson(reader)
                3 -> date = nullableStringAdapter.fromJson(reader)
                4 -> userId = nullableStringAdapter.fromJson(reader)
                5 -> createdAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VicStaffCallLog(id = id, fromNumber = fromNumber, toNumber = toNumber, date = date,
            userId = userId, createdAt = createdAt)
    }

    override fun toJson(writer: JsonWriter, value_: VicStaffCallLog?) {
        // Null input is rejected; nullSafe wraps the adapter for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("from_number")
        nullableStringAdapter.toJson(writer, value_.fromNumber)
        writer.name("to_number")
        nullableStringAdapter.toJson(writer, value_.toNumber)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
