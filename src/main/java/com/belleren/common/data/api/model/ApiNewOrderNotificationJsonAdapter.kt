/*
 * Reads and writes ApiNewOrderNotification as a JSON object with keys "receipt", "title" and
 * "message". The receipt goes to whatever adapter the supplied Moshi resolves for
 * ApiReceiptOfOrderForDriver, while both strings share one nullable string adapter. All three
 * properties are optional, so a missing or null key yields null.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiNewOrderNotificationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiNewOrderNotification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("receipt", "title", "message")

  private val nullableApiReceiptOfOrderForDriverAdapter: JsonAdapter<ApiReceiptOfOrderForDriver?> =
      moshi.adapter(ApiReceiptOfOrderForDriver::class.java, emptySet(), "receipt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Capacity 45 covers the 21-character prefix, the 23-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiNewOrderNotification").append(')') }

  override fun fromJson(reader: JsonReader): ApiNewOrderNotification {
    var receipt: ApiReceiptOfOrderForDriver? = null
    var title: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys outside the three options are skipped, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> receipt = nullableApiReceiptOfOrderForDriverAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiNewOrderNotification(
        receipt = receipt,
        title = title,
        message = message
    )
  }

  /**
   * Throws on a null notification itself rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiNewOrderNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receipt")
    nullableApiReceiptOfOrderForDriverAdapter.toJson(writer, value_.receipt)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
