/*
 * Converts between a JSON object with snake_case paging keys and an ApiPagination value holding
 * four nullable Ints. Reading fills a local for each recognised key, skips any other key and
 * builds the object once the object is closed. Any key that is missing stays null. Writing emits
 * all four names in a fixed order, and every value goes through the same Int adapter.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPaginationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPagination>() {
  /**
   * The position of each key in this list is the branch number in fromJson, so reordering it would
   * swap which fields the values land in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count_per_page", "total_count",
      "current_page", "total_pages")

  /**
   * One adapter serves all four fields; "countPerPage" is only the property name handed to Moshi.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "countPerPage")

  /**
   * 43 would be wrong here: 21 for "GeneratedJsonAdapter(", 13 for "ApiPagination" and 1 for ")"
   * give the capacity 35.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiPagination").append(')') }

  override fun fromJson(reader: JsonReader): ApiPagination {
    var countPerPage: Int? = null
    var totalCount: Int? = null
    var currentPage: Int? = null
    var totalPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent key both leave the field null.
        0 -> countPerPage = nullableIntAdapter.fromJson(reader)
        1 -> totalCount = nullableIntAdapter.fromJson(reader)
        2 -> currentPage = nullableIntAdapter.fromJson(reader)
        3 -> totalPages = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys need both their name and their value skipped before the loop asks hasNext
          // again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // None of the values is checked against the others here.
    return ApiPagination(
        countPerPage = countPerPage,
        totalCount = totalCount,
        currentPage = currentPage,
        totalPages = totalPages
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still passed to the Int adapter after their name is written.
    writer.beginObject()
    writer.name("count_per_page")
    nullableIntAdapter.toJson(writer, value_.countPerPage)
    writer.name("total_count")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.name("current_page")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("total_pages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }
}
