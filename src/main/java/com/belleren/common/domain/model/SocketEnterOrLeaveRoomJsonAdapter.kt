/*
 * Converts a socket room event between JSON and `SocketEnterOrLeaveRoom`. The JSON keys are
 * `group_id` and `active`. Reading requires both keys and rejects a null for either one. Keys it
 * does not know are skipped. Writing always emits both keys in the same fixed order.
 */
package com.belleren.common.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketEnterOrLeaveRoomJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketEnterOrLeaveRoom>() {

    /**
     * The position of each name here is the index that `selectName` returns, so it must stay in
     * step with the branch numbers in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "group_id",
        "active",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "groupId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "active"
    )

    /**
     * The capacity of 44 is exactly the length of the result: 21 characters for the prefix, 22 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SocketEnterOrLeaveRoom").append(')')
    }

    override fun fromJson(reader: JsonReader): SocketEnterOrLeaveRoom {
        reader.beginObject()
        var groupId: Int? = null
        var active: Boolean? = null

        while (reader.hasNext()) {
            // `selectName` returns -1 for any key that is not in `options`. That key and its value
            // are then both skipped, so unknown fields never cause a failure.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    groupId = intAdapter.fromJson(reader)
                    // A key that is present but holds a JSON null fails here, which is separate
                    // from the missing-key check after the loop.
                    groupId ?: throw Util.unexpectedNull("groupId", "group_id", reader)
                }

                1 -> {
                    active = booleanAdapter.fromJson(reader)
                    active ?: throw Util.unexpectedNull("active", "active", reader)
                }
            }
        }

        reader.endObject()

        // Neither property has a default, so an object without either key is rejected rather than
        // built.
        if (groupId == null) throw Util.missingProperty("groupId", "group_id", reader)
        if (active == null) throw Util.missingProperty("active", "active", reader)

        return SocketEnterOrLeaveRoom(groupId = groupId, active = active)
    }

    override fun toJson(writer: JsonWriter, value_: SocketEnterOrLeaveRoom?) {
        // A null value throws here unless the adapter is wrapped with `nullSafe()`.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("group_id")
        intAdapter.toJson(writer, value_.groupId)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}
