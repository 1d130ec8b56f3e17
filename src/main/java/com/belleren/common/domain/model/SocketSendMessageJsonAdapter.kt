/*
 * Converts `SocketSendMessage` to and from JSON, keeping the data class defaults for any key that
 * is missing. `fromJson` records which keys were read in a bitmask. When all six were read, it
 * calls the normal constructor. Otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, and caches that constructor in `constructorRef`. `toJson` always writes all six keys
 * in a fixed order.
 */
package com.belleren.common.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketSendMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketSendMessage>() {

    /**
     * Each name's index is both its branch number in `fromJson` and its bit position in the mask.
     * Reordering this list would misassign values and defaults.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "group_id",
        "message_id",
        "message",
        "type",
        "reply_id",
        "created_at"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "groupId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "messageId")

    /**
     * The boxed `Long` type lets this adapter read and write a JSON null for `createdAt`.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    /**
     * Reflection runs only on the first read that needs defaults, and later reads reuse the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SocketSendMessage>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SocketSendMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): SocketSendMessage {
        // Values not present in the JSON are filled in by the data class defaults
        var groupId: Int = 0
        var messageId: String? = null
        var message: String? = null
        var type: String? = null
        var quotedMessageId: String? = null
        var createdAt: Long? = null

        // Bitmask (6 properties => bits 0..5), a cleared bit means the property was read
        var mask = -1

        // The mask starts at -1, which has all bits set. Each key that is read clears its own bit,
        // and any bit still set tells the constructor to use that property's default.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    groupId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("groupId", "group_id", reader)
                    // `groupId` is a primitive that starts at 0. Only this cleared bit decides
                    // whether the parsed value or the default is used.
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    messageId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageId", "message_id", reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    quotedMessageId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quotedMessageId", "reply_id", reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    // Unlike the other properties, a JSON null is accepted here, and it still
                    // clears bit 5, so the null overrides the default.
                    createdAt = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()

        // If all 6 bits are cleared => no defaults needed
        if (mask == -64) {
            // -1 with bits 0 to 5 cleared equals -64. The casts hold because a bit is cleared only
            // after a non-null value was assigned.
            return SocketSendMessage(
                groupId = groupId,
                messageId = messageId as String,
                message = message as String,
                type = type as String,
                quotedMessageId = quotedMessageId as String,
                createdAt = createdAt
            )
        }

        // Otherwise, call synthetic defaults constructor with masked args
        val ctor = constructorRef ?: SocketSendMessage::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            java.lang.Long::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing arguments are the mask and a null marker. For example, JSON with only
        // `group_id` and `message` leaves mask -6: bits 0 and 2 are cleared, so the remaining four
        // properties take their declared defaults.
        return ctor.newInstance(
            groupId, messageId, message, type, quotedMessageId, createdAt,
            mask, null
        )
    }

    /**
     * A null value throws unless the adapter is wrapped with `nullSafe()`. `created_at` may be
     * null and is passed to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SocketSendMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("group_id")
        intAdapter.toJson(writer, value_.groupId)

        writer.name("message_id")
        stringAdapter.toJson(writer, value_.messageId)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("reply_id")
        stringAdapter.toJson(writer, value_.quotedMessageId)

        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value_.createdAt)

        writer.endObject()
    }
}
