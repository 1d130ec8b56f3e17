/*
 * Converts between a JSON object with "react_by", "react_by_name", "react_date" and "react" keys
 * and an ApiReactionLog value. Three nullable adapters come from Moshi at construction, one each
 * for Int, String and Long. The String adapter is used for both the name and the reaction fields.
 * fromJson reads keys in any order, skips unknown ones and leaves missing ones null. toJson
 * rejects a null value and writes the four names in a fixed order.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiReactionLogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiReactionLog>() {
  /**
   * Branch numbers in fromJson follow this order: 0 react_by, 1 react_by_name, 2 react_date, 3
   * react.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("react_by", "react_by_name",
      "react_date", "react")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reactBy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reactByName")

  /**
   * react_date is read as a Long, so a number beyond the Int range still fits.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "reactDate")

  /**
   * Capacity 36 is 21 for "GeneratedJsonAdapter(" plus 14 for "ApiReactionLog" plus 1 for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiReactionLog").append(')') }

  override fun fromJson(reader: JsonReader): ApiReactionLog {
    var reactBy: Int? = null
    var reactByName: String? = null
    var reactDate: Long? = null
    var react: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reactBy = nullableIntAdapter.fromJson(reader)
        1 -> reactByName = nullableStringAdapter.fromJson(reader)
        2 -> reactDate = nullableLongAdapter.fromJson(reader)
        // The "react" key goes through the same String adapter as react_by_name.
        3 -> react = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Without skipValue the reader would try to read the unknown value as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose keys never appeared are passed as null.
    return ApiReactionLog(
        reactBy = reactBy,
        reactByName = reactByName,
        reactDate = reactDate,
        react = react
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiReactionLog?) {
    // A null top-level value throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("react_by")
    nullableIntAdapter.toJson(writer, value_.reactBy)
    writer.name("react_by_name")
    nullableStringAdapter.toJson(writer, value_.reactByName)
    writer.name("react_date")
    nullableLongAdapter.toJson(writer, value_.reactDate)
    writer.name("react")
    nullableStringAdapter.toJson(writer, value_.react)
    writer.endObject()
  }
}
