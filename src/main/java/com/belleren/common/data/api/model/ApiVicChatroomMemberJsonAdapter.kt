/*
 * Converts ApiVicChatroomMember to and from a JSON object with Moshi's streaming API. fromJson
 * fills seven nullable locals as keys are matched and passes them straight to the constructor. A
 * missing key, an explicit null or an unknown key never throws, and the first two both leave the
 * field null. toJson writes all seven keys in options order, using one Int adapter for id and one
 * String adapter for the other six.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiVicChatroomMemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVicChatroomMember>() {
    /**
     * selectName returns indexes 0 to 6 that map to the branches in fromJson, so this list and
     * those branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "group_id",
        "user_id",
        "from_id",
        "user_type",
        "full_name",
        "user_working_id",
    )

    /**
     * The boxed Integer type is requested so that a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "roomId"
    )

    override fun fromJson(reader: JsonReader): ApiVicChatroomMember {
        // No missing-property checks follow, so a key absent from the JSON leaves its field null;
        // a repeated key keeps its last value.
        var id: Int? = null
        var roomId: String? = null
        var userId: String? = null
        var chatUserId: String? = null
        var userType: String? = null
        var fullName: String? = null
        var userWorkingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> roomId = nullableStringAdapter.fromJson(reader)
                2 -> userId = nullableStringAdapter.fromJson(reader)
                3 -> chatUserId = nullableStringAdapter.fromJson(reader)
                4 -> userType = nullableStringAdapter.fromJson(reader)
                5 -> fullName = nullableStringAdapter.fromJson(reader)
                6 -> userWorkingId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped together
                    // with its whole value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVicChatroomMember(
            id = id,
            roomId = roomId,
            userId = userId,
            chatUserId = chatUserId,
            userType = userType,
            fullName = fullName,
            userWorkingId = userWorkingId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiVicChatroomMember?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        // Null fields pass through the adapters as JSON null; whether the name is still written
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("group_id")
        nullableStringAdapter.toJson(writer, value_.roomId)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("from_id")
        nullableStringAdapter.toJson(writer, value_.chatUserId)
        writer.name("user_type")
        nullableStringAdapter.toJson(writer, value_.userType)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("user_working_id")
        nullableStringAdapter.toJson(writer, value_.userWorkingId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ApiVicChatroomMember")
            append(')')
        }
}
