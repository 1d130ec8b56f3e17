/*
 * Converts VicChatReplyMessage to and from JSON, using one shared String adapter for all six keys.
 * fromJson reads keys in any order, skips unknown keys and rejects explicit nulls, while a bitmask
 * records which properties arrived. toJson always writes all six keys in a fixed order. When keys
 * are missing, the Kotlin defaults are applied through the class's default-argument constructor,
 * found by reflection and cached after the first lookup.
 */
package com.belleren.common.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VicChatReplyMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VicChatReplyMessage>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_id", "from_name",
        "message", "type", "url", "file_name")

    /**
     * One non-nullable String adapter serves all six properties; the field name only feeds Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "messageId")

    @Volatile
    private var constructorRef: Constructor<VicChatReplyMessage>? = null

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("VicChatReplyMessage").append(')') }

    /**
     * Each value stays null until its key is read. A duplicate key overwrites the earlier value
     * and clears the same bit again.
     */
    override fun fromJson(reader: JsonReader): VicChatReplyMessage {
        var messageId: String? = null
        var fromName: String? = null
        var message: String? = null
        var type: String? = null
        var url: String? = null
        var fileName: String? = null
        // One bit per property; a bit is cleared once that property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageId = stringAdapter.fromJson(reader)
                    if (messageId == null) {
                        throw Util.unexpectedNull("messageId", "message_id", reader)
                    }
                    // Bit n belongs to option index n, so message_id clears bit 0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fromName = stringAdapter.fromJson(reader)
                    if (fromName == null) {
                        throw Util.unexpectedNull("fromName", "from_name", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    fileName = stringAdapter.fromJson(reader)
                    if (fileName == null) {
                        throw Util.unexpectedNull("fileName", "file_name", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Both the name and the value must be consumed, so the reader stops at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six properties present: use the primary constructor directly
        if (mask0 == 0xffffffc0.toInt()) {
            // This point is reached only when all six low bits are cleared, so none of the !!
            // operators can meet null.
            return VicChatReplyMessage(
                messageId = messageId!!,
                fromName = fromName!!,
                message = message!!,
                type = type!!,
                url = url!!,
                fileName = fileName!!
            )
        }
        // Otherwise use the synthetic constructor so missing properties get their defaults
        val localConstructorRef = this.constructorRef
        // The signature is the six Strings, then the Int mask that tells the constructor which
        // arguments to replace with defaults, then the marker type Kotlin adds to default-argument
        // constructors.
        val constructorToUse =
            localConstructorRef ?: VicChatReplyMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A missing property passes null, and its set bit makes the constructor use the default
        // instead. For example, JSON holding only message_id gives mask0 0xfffffffe, so the other
        // five properties get their defaults. The trailing null fills the marker parameter.
        return constructorToUse.newInstance(messageId, fromName, message, type, url, fileName, mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: VicChatReplyMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, empty defaults included, so reading the output back takes the
        // direct-constructor path.
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("from_name")
        stringAdapter.toJson(writer, value_.fromName)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("file_name")
        stringAdapter.toJson(writer, value_.fileName)
        writer.endObject()
    }
}
