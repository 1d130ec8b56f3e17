/*
 * Converts ApiNotificationNewOwner to and from a JSON object whose keys are type, owner_id, title
 * and body, each read and written as a nullable string. fromJson reads the object once, matching
 * each key by its index in the options table and keeping values in locals, then builds the
 * instance only after endObject. toJson writes the four keys in a fixed order. Both directions
 * share one string adapter taken from the Moshi instance at construction.
 */
package com.belleren.common.data.api.model.mappers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiNotificationNewOwnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiNotificationNewOwner>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson; reordering it would put owner_id's value into another field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "owner_id",
            "title",
            "body"
        )

    /**
     * One delegate serves all four fields because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "type")

    override fun toString(): String =
        "GeneratedJsonAdapter(ApiNotificationNewOwner)".run {
            "GeneratedJsonAdapter(ApiNotificationNewOwner)"
        }

    override fun fromJson(reader: JsonReader): ApiNotificationNewOwner {
        reader.beginObject()

        var type: String? = null
        var ownerId: String? = null
        var title: String? = null
        var body: String? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; a key that never
            // appears leaves its local null.
            when (reader.selectName(options)) {
                0 ->
                    type = nullableStringAdapter.fromJson(reader)

                1 ->
                    ownerId = nullableStringAdapter.fromJson(reader)

                2 ->
                    title = nullableStringAdapter.fromJson(reader)

                3 ->
                    body = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // selectName gave -1, so the key is unknown; both name and value are consumed
                    // so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ApiNotificationNewOwner(
            type = type,
            ownerId = ownerId,
            title = title,
            body = body
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiNotificationNewOwner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Every key is written even for null fields; whether a null actually appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("owner_id")
        nullableStringAdapter.toJson(writer, value_.ownerId)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)

        writer.endObject()
    }
}
