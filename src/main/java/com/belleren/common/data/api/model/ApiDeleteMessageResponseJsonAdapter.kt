/*
 * Converts ApiDeleteMessageResponse to and from a JSON object with "message" and "room" keys. Each
 * value is handed to a Moshi adapter for ApiChatMessage or ApiChatRoom, and both adapters are
 * obtained once in the constructor. Reading accepts keys in any order by matching them against a
 * prebuilt options table, and builds the response only after the object closes. Writing emits both
 * keys every time.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDeleteMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiDeleteMessageResponse>() {
  /**
   * The order of the names here fixes the indices 0 and 1 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "room")

  private val nullableApiChatMessageAdapter: JsonAdapter<ApiChatMessage?> =
      moshi.adapter(ApiChatMessage::class.java, emptySet(), "message")

  private val nullableApiChatRoomAdapter: JsonAdapter<ApiChatRoom?> =
      moshi.adapter(ApiChatRoom::class.java, emptySet(), "room")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiDeleteMessageResponse").append(')')
  }


  override fun fromJson(reader: JsonReader): ApiDeleteMessageResponse {
    var message: ApiChatMessage? = null
    reader.beginObject()
    var room: ApiChatRoom? = null
    // A field whose key is absent stays null, and a key that appears twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableApiChatMessageAdapter.fromJson(reader)
        1 -> room = nullableApiChatRoomAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiDeleteMessageResponse(
        message = message,
        room = room
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiDeleteMessageResponse?) {
    // A null value is rejected here, so a caller that needs null written must wrap this adapter
    // with nullSafe, which handles null before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableApiChatMessageAdapter.toJson(writer, value.message)
    writer.name("room")
    nullableApiChatRoomAdapter.toJson(writer, value.room)
    writer.endObject()
  }
}
