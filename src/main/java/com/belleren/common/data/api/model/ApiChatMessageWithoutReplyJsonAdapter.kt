/*
 * Converts ApiChatMessageWithoutReply to and from a JSON object whose six keys are snake_case
 * forms of its string properties. Reading walks the object key by key. It matches each name
 * against the options table by index and sends the value through one shared nullable string
 * adapter. Writing emits the same six keys in a fixed order. Every property is nullable, so a
 * missing key or a JSON null leaves that property null.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiChatMessageWithoutReplyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiChatMessageWithoutReply>() {
  /**
   * Order matters here: selectName returns the position of the matched name in this list, and the
   * numbered branches in fromJson depend on those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from_name", "message_id",
      "message", "type", "url", "file_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fromName")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiChatMessageWithoutReply").append(')') }

  public override fun fromJson(reader: JsonReader): ApiChatMessageWithoutReply {
    // Each local starts null and stays null if its key never appears. If a key is repeated in the
    // input, the later value overwrites the earlier one.
    var fromName: String? = null
    var messageId: String? = null
    var message: String? = null
    var type: String? = null
    var url: String? = null
    var fileName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fromName = nullableStringAdapter.fromJson(reader)
        1 -> messageId = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> url = nullableStringAdapter.fromJson(reader)
        5 -> fileName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiChatMessageWithoutReply(
        fromName = fromName,
        messageId = messageId,
        message = message,
        type = type,
        url = url,
        fileName = fileName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiChatMessageWithoutReply?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are passed on as null. Whether their keys then appear in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("from_name")
    nullableStringAdapter.toJson(writer, value_.fromName)
    writer.name("message_id")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("file_name")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.endObject()
  }
}
