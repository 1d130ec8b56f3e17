/*
 * Converts between ApiDriverAsChatMember and a JSON object with the keys id, full_name, phone,
 * driver_id and user_type. fromJson matches each key to its position in options and hands the
 * value to one of two shared nullable adapters. toJson writes the same five keys back in the same
 * order. Both directions rely on the options list and the when branches staying in step.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDriverAsChatMemberJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiDriverAsChatMember>() {
  /**
   * The order of these keys sets the index that selectName returns, so "driver_id" arrives as
   * branch 3; reordering them without the branches mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "full_name", "phone",
      "driver_id", "user_type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fullName")

  /**
   * 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the type name and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiDriverAsChatMember").append(')') }

  override fun fromJson(reader: JsonReader): ApiDriverAsChatMember {
    var id: Int? = null
    var fullName: String? = null
    var phone: String? = null
    var driverId: String? = null
    var userType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> fullName = nullableStringAdapter.fromJson(reader)
        2 -> phone = nullableStringAdapter.fromJson(reader)
        3 -> driverId = nullableStringAdapter.fromJson(reader)
        4 -> userType = nullableStringAdapter.fromJson(reader)
        -1 -> { reader.skipName()
          reader.skipValue() }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its property null, and a key seen twice keeps its last
    // value.
    return ApiDriverAsChatMember(
        id = id,
        fullName = fullName,
        phone = phone,
        driverId = driverId,
        userType = userType
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiDriverAsChatMember?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("driver_id")
    nullableStringAdapter.toJson(writer, value_.driverId)
    writer.name("user_type")
    nullableStringAdapter.toJson(writer, value_.userType)
    writer.endObject()
  }
}
