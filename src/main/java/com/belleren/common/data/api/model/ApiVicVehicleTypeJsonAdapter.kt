/*
 * Converts ApiVicVehicleType to and from a JSON object with the keys id and desc. Both directions
 * share one options table for matching keys and one nullable String adapter for both values.
 * fromJson fills locals as keys arrive and builds the object only after the closing brace.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiVicVehicleTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVicVehicleType>() {
    /**
     * Order here fixes the selectName indexes: 0 is id and 1 is desc.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "desc")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "vehicleId")

    /**
     * 39 = 21 prefix chars + 17 name chars + 1 parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiVicVehicleType").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiVicVehicleType? {
        var vehicleId: String? = null
        var vehicleName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value; a repeated key overwrites the
            // earlier value; an absent key stays null.
            when (reader.selectName(options)) {
                0 -> vehicleId = nullableStringAdapter.fromJson(reader)
                1 -> vehicleName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVicVehicleType(vehicleId = vehicleId, vehicleName = vehicleName)
    }

    override fun toJson(writer: JsonWriter, value_: ApiVicVehicleType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.vehicleId)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.vehicleName)
        writer.endObject()
    }
}
