/*
 * Converts ApiVicNotification<T> to and from a JSON object with the keys "screen", "type",
 * "owner_id" and "data". The string fields share one String adapter. The payload uses an adapter
 * that Moshi resolves from the single type argument supplied at construction. fromJson accepts
 * keys in any order and skips unknown ones. toJson writes all four names in a fixed order and
 * rejects a null notification.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** Generated JSON adapter. Do not modify. */
class ApiVicNotificationJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<ApiVicNotification<T>>() {
  /**
   * The data adapter below reads types[0], so types must hold exactly one entry, the argument for
   * T. Otherwise construction fails here with IllegalArgumentException.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * These positions are the indices matched in fromJson. For example, "owner_id" gives 2 and
   * "data" gives 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen",
      "type",
      "owner_id",
      "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "screen")

  /**
   * The payload is parsed and written by whatever adapter Moshi finds for the concrete type
   * argument, not by a fixed type.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter(types[0], emptySet(), "data")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ApiVicNotification").append(')') }

  override fun fromJson(reader: JsonReader): ApiVicNotification<T> {
    var screen: String? = null
    var type: String? = null
    var ownerId: String? = null
    var data: T? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screen = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> ownerId = nullableStringAdapter.fromJson(reader)
        3 -> data = nullableTNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose keys were absent stay null. For example, {"screen":"x"} produces null type,
    // ownerId and data.
    return ApiVicNotification<T>(
        screen = screen,
        type = type,
        ownerId = ownerId,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiVicNotification<T>?) {
    // A null notification throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    nullableStringAdapter.toJson(writer, value_.screen)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("owner_id")
    nullableStringAdapter.toJson(writer, value_.ownerId)

    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)

    writer.endObject()
  }
}
