/*
 * Converts between a JSON object with "chatrooms" and "pagination" keys and an
 * ApiPaginatedChatrooms value. The constructor asks the given Moshi for the list and pagination
 * adapters, and both directions hand each value to them. Reading accepts the keys in any order,
 * skips unknown keys and leaves a missing key null; writing always emits both names in a fixed
 * order.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPaginatedChatroomsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPaginatedChatrooms>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson, so the
   * order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatrooms", "pagination")

  /**
   * A List<ApiChatRoom> type has to be built with Types.newParameterizedType so Moshi can find the
   * element adapter.
   */
  private val nullableListOfApiChatRoomAdapter: JsonAdapter<List<ApiChatRoom>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiChatRoom::class.java), emptySet(),
      "chatrooms")

  private val nullableApiPaginationAdapter: JsonAdapter<ApiPagination?> =
      moshi.adapter(ApiPagination::class.java, emptySet(), "pagination")

  /**
   * The capacity 43 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 21 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiPaginatedChatrooms").append(')') }

  override fun fromJson(reader: JsonReader): ApiPaginatedChatrooms {
    var chatrooms: List<ApiChatRoom>? = null
    var pagination: ApiPagination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 or 1 for a listed key and -1 for any other.
      when (reader.selectName(options)) {
        0 -> chatrooms = nullableListOfApiChatRoomAdapter.fromJson(reader)
        1 -> pagination = nullableApiPaginationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read wins.
    return ApiPaginatedChatrooms(
        chatrooms = chatrooms,
        pagination = pagination
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPaginatedChatrooms?) {
    if (value_ == null) {
      // This adapter itself rejects a null top-level value.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatrooms")
    nullableListOfApiChatRoomAdapter.toJson(writer, value_.chatrooms)
    writer.name("pagination")
    nullableApiPaginationAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }
}
