/*
 * Reads and writes ApiNotificationMessage, whose message and room are both mandatory. Decoding
 * checks each value twice. An explicit JSON null is rejected as soon as its key is read, and a key
 * that never appears is rejected after the object closes, so the constructor receives only
 * non-null values.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiNotificationMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiNotificationMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "room")

  private val apiChatMessageAdapter: JsonAdapter<ApiChatMessage> =
      moshi.adapter(ApiChatMessage::class.java, emptySet(), "message")

  private val apiChatRoomAdapter: JsonAdapter<ApiChatRoom> =
      moshi.adapter(ApiChatRoom::class.java, emptySet(), "room")

  /**
   * Capacity 44 equals the 21-character prefix, the 22-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiNotificationMessage").append(')') }

  override fun fromJson(reader: JsonReader): ApiNotificationMessage {
    var message: ApiChatMessage? = null
    var room: ApiChatRoom? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = apiChatMessageAdapter.fromJson(reader)
          if (message == null) {
            // Fails at the reader's current position, naming the property and its JSON key.
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
        1 -> {
          room = apiChatRoomAdapter.fromJson(reader)
          if (room == null) {
            throw Util.unexpectedNull("room", "room", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so missingProperty reports a key absent
    // from the object, e.g. {"message":{...}} without "room".
    return ApiNotificationMessage(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        room = room ?: throw Util.missingProperty("room", "room", reader)
    )
  }

  /**
   * Writes message before room, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: ApiNotificationMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    apiChatMessageAdapter.toJson(writer, value_.message)
    writer.name("room")
    apiChatRoomAdapter.toJson(writer, value_.room)
    writer.endObject()
  }
}
