/*
 * Converts the latest-version JSON object to and from ApiLatestVersion, mapping snake_case wire
 * keys such as "url" and "release_note" onto the model's properties. Reading walks the object
 * once, matches each key against a fixed option table and hands the value to a per-type delegate
 * taken from the Moshi instance at construction. Writing emits the five keys in a fixed order
 * through the same delegates. Every property is nullable, so a missing key leaves null.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiLatestVersionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLatestVersion>() {
  /**
   * Index order here drives the when in fromJson: "url" is index 2, so it lands in downloadUrl,
   * and reordering these names without the branches would misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latest_version_code",
      "latest_version_name", "url", "release_note", "need_force_user")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "latestVersionCode")

  /**
   * Shared by latestVersionName and downloadUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "latestVersionName")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "latestVersionDescription")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "needForceUpdate")

  /**
   * Capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiLatestVersion").append(')') }

  override fun fromJson(reader: JsonReader): ApiLatestVersion {
    var latestVersionCode: Int? = null
    var latestVersionName: String? = null
    var downloadUrl: String? = null
    var latestVersionDescription: List<String>? = null
    var needForceUpdate: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key overwrites the earlier value, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> latestVersionCode = nullableIntAdapter.fromJson(reader)
        1 -> latestVersionName = nullableStringAdapter.fromJson(reader)
        2 -> downloadUrl = nullableStringAdapter.fromJson(reader)
        3 -> latestVersionDescription = nullableListOfStringAdapter.fromJson(reader)
        4 -> needForceUpdate = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiLatestVersion(
        latestVersionCode = latestVersionCode,
        latestVersionName = latestVersionName,
        downloadUrl = downloadUrl,
        latestVersionDescription = latestVersionDescription,
        needForceUpdate = needForceUpdate
    )
  }

  /**
   * Rejects a null top-level value; nulls inside the object go through the nullable delegates
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: ApiLatestVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latest_version_code")
    nullableIntAdapter.toJson(writer, value_.latestVersionCode)
    writer.name("latest_version_name")
    nullableStringAdapter.toJson(writer, value_.latestVersionName)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.downloadUrl)
    writer.name("release_note")
    nullableListOfStringAdapter.toJson(writer, value_.latestVersionDescription)
    writer.name("need_force_user")
    nullableBooleanAdapter.toJson(writer, value_.needForceUpdate)
    writer.endObject()
  }
}
