/*
 * Converts ApiChatMessage to and from JSON with Moshi. fromJson reads the object once, matching
 * each key to an index in the options table and handing its value to a per-type nullable delegate.
 * It skips unknown keys and builds the message from the collected locals once the object closes.
 * toJson writes all eighteen keys in the same fixed order through the same delegates. The options
 * order, the when branch numbers and the written key names must stay in step.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiChatMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiChatMessage>() {
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiChatMessage").append(')')
    }

  /**
   * Each name's position is its branch number in fromJson's when. For example, "duration" is at
   * index 12, so reading it fills length. Inserting or reordering a name means renumbering every
   * later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "updated_at",
      "group_id", "from_id", "from_name", "message_id", "message", "type", "user_id", "url",
      "file_name", "size", "duration", "user_type", "is_deleted", "reply_id", "reply_message",
      "reactions")

  /**
   * The delegates are looked up once, when the adapter is built. One delegate serves every
   * property of its type: this Long adapter reads both created_at and updated_at, even though the
   * string passed is only createdAt.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "createdAt")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "groupId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "fromName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "length")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDeleted")

  private val nullableApiChatMessageWithoutReplyAdapter: JsonAdapter<ApiChatMessageWithoutReply?> = moshi.adapter<ApiChatMessageWithoutReply?>(ApiChatMessageWithoutReply::class.java, emptySet(), "replyMessage")

  /**
   * Types.newParameterizedType describes List<ApiReactionLog> so Moshi resolves the element type,
   * not a raw List.
   */
  private val nullableListOfApiReactionLogAdapter: JsonAdapter<List<ApiReactionLog>?> = moshi.adapter<List<ApiReactionLog>?>(Types.newParameterizedType(List::class.java, ApiReactionLog::class.java), emptySet(), "reactions")

  /**
   * Each local starts null and stays null if its key is absent. An empty object {} therefore
   * yields a message with all eighteen fields null. No field is required, so nothing is checked
   * after the loop.
   */
  public override fun fromJson(reader: JsonReader): ApiChatMessage {
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var groupId: Int? = null
    var fromId: Int? = null
    var fromName: String? = null
    var messageId: String? = null
    var message: String? = null
    var type: String? = null
    var userId: Int? = null
    var url: String? = null
    var fileName: String? = null
    var size: Int? = null
    var length: Double? = null
    var userType: String? = null
    var isDeleted: Boolean? = null
    var replyToMessageId: String? = null
    var replyMessage: ApiChatMessageWithoutReply? = null
    var reactions: List<ApiReactionLog>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the next key in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> createdAt = nullableLongAdapter.fromJson(reader)
        1 -> updatedAt = nullableLongAdapter.fromJson(reader)
        2 -> groupId = nullableIntAdapter.fromJson(reader)
        3 -> fromId = nullableIntAdapter.fromJson(reader)
        4 -> fromName = nullableStringAdapter.fromJson(reader)
        5 -> messageId = nullableStringAdapter.fromJson(reader)
        6 -> message = nullableStringAdapter.fromJson(reader)
        7 -> type = nullableStringAdapter.fromJson(reader)
        8 -> userId = nullableIntAdapter.fromJson(reader)
        9 -> url = nullableStringAdapter.fromJson(reader)
        10 -> fileName = nullableStringAdapter.fromJson(reader)
        11 -> size = nullableIntAdapter.fromJson(reader)
        12 -> length = nullableDoubleAdapter.fromJson(reader)
        13 -> userType = nullableStringAdapter.fromJson(reader)
        14 -> isDeleted = nullableBooleanAdapter.fromJson(reader)
        15 -> replyToMessageId = nullableStringAdapter.fromJson(reader)
        16 -> replyMessage = nullableApiChatMessageWithoutReplyAdapter.fromJson(reader)
        17 -> reactions = nullableListOfApiReactionLogAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array under an unknown key, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiChatMessage(
        createdAt = createdAt,
        updatedAt = updatedAt,
        groupId = groupId,
        fromId = fromId,
        fromName = fromName,
        messageId = messageId,
        message = message,
        type = type,
        userId = userId,
        url = url,
        fileName = fileName,
        size = size,
        length = length,
        userType = userType,
        isDeleted = isDeleted,
        replyToMessageId = replyToMessageId,
        replyMessage = replyMessage,
        reactions = reactions,
    )
  }

  /**
   * A null message is rejected outright. Callers holding possibly-null values need the nullSafe()
   * wrapper that the exception text names.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiChatMessage?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each property goes to its delegate even when null. How a null is emitted is left to the
    // delegate and the writer.
    writer.name("created_at")
    nullableLongAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableLongAdapter.toJson(writer, value_.updatedAt)
    writer.name("group_id")
    nullableIntAdapter.toJson(writer, value_.groupId)
    writer.name("from_id")
    nullableIntAdapter.toJson(writer, value_.fromId)
    writer.name("from_name")
    nullableStringAdapter.toJson(writer, value_.fromName)
    writer.name("message_id")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("user_id")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("file_name")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value_.size)
    // length is written under "duration", matching index 12 in fromJson, so a round trip keeps the
    // value.
    writer.name("duration")
    nullableDoubleAdapter.toJson(writer, value_.length)
    writer.name("user_type")
    nullableStringAdapter.toJson(writer, value_.userType)
    writer.name("is_deleted")
    nullableBooleanAdapter.toJson(writer, value_.isDeleted)
    writer.name("reply_id")
    nullableStringAdapter.toJson(writer, value_.replyToMessageId)
    writer.name("reply_message")
    nullableApiChatMessageWithoutReplyAdapter.toJson(writer, value_.replyMessage)
    writer.name("reactions")
    nullableListOfApiReactionLogAdapter.toJson(writer, value_.reactions)
    writer.endObject()
  }
}
