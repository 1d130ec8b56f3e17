/*
 * Converts ApiVicContact objects to and from a JSON object with the keys "id", "name", "viettel"
 * and "mobi". The options table and the nullable Long and String adapters are built once in the
 * constructor and shared by both directions. fromJson accepts the keys in any order, fills one
 * local per key and builds the contact only after the object closes. toJson writes the four names
 * in a fixed order.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JSON adapter. Do not modify. */
class ApiVicContactJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVicContact>() {
  /**
   * Each name's position in this list is the number that selectName returns, and fromJson's
   * branches depend on it. For example, "viettel" gives 2. Reordering the list without changing
   * the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "viettel",
      "mobi")

  /**
   * javaObjectType asks for the boxed java.lang.Long rather than the primitive long, so the
   * adapter's type can be nullable.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "staffName")

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("ApiVicContact").append(')') }

  override fun fromJson(reader: JsonReader): ApiVicContact {
    var id: Long? = null
    var staffName: String? = null
    var viettelNumber: String? = null
    var mobifoneNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns -1 for a key that is not in options.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> staffName = nullableStringAdapter.fromJson(reader)
        2 -> viettelNumber = nullableStringAdapter.fromJson(reader)
        3 -> mobifoneNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null. For example, {"id":5} yields a contact
    // whose name and both numbers are null.
    return ApiVicContact(
        id = id,
        staffName = staffName,
        viettelNumber = viettelNumber,
        mobifoneNumber = mobifoneNumber
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiVicContact?) {
    // A null contact throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.staffName)

    writer.name("viettel")
    nullableStringAdapter.toJson(writer, value_.viettelNumber)

    writer.name("mobi")
    nullableStringAdapter.toJson(writer, value_.mobifoneNumber)

    writer.endObject()
  }
}
