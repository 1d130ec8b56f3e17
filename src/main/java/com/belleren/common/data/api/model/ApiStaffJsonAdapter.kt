/*
 * Reads and writes ApiStaff with Moshi by hand, mapping ten snake_case keys onto its ten nullable
 * properties. fromJson matches keys by index against the options table, decodes each value with a
 * shared Int, String or Boolean adapter into locals that start as null, and calls the constructor
 * once the object closes. toJson writes all ten keys back in the same order, so a read followed by
 * a write keeps every known key and drops unknown ones.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiStaffJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStaff>() {
    /**
     * Index order here is the contract for the when branches in fromJson; for example "token" is 7
     * and lands in token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "created_at",
        "activated", "first_name", "last_name","full_name","token", "user_type", "user_working_id")
    /**
     * Boxed Int via javaObjectType, so a JSON null for id can be kept as null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")
    /**
     * Shared by all eight string properties; the "email" name does not restrict it to that field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "activated")

    override fun fromJson(reader: JsonReader): ApiStaff {
        // Locals begin null, so any key absent from the JSON becomes a null property, and a
        // repeated key keeps its last value.
        var id: Int? = null

        var email: String? = null

        var createdAt: String? = null

        var activated: Boolean? = null

        var firstName: String? = null
        var lastName: String? = null
        var fullName: String? = null
        var token: String? = null

        var userType: String? = null
        var userWorkingId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.intAdapter.fromJson(reader)
                1 -> email = this.stringAdapter.fromJson(reader)
                2 -> createdAt = this.stringAdapter.fromJson(reader)
                3 -> activated = this.booleanAdapter.fromJson(reader)

                4 -> firstName = this.stringAdapter.fromJson(reader)
                5 -> lastName = this.stringAdapter.fromJson(reader)
                6 -> fullName = this.stringAdapter.fromJson(reader)
                7 -> token = this.stringAdapter.fromJson(reader)

                8 -> userType = this.stringAdapter.fromJson(reader)
                9 -> userWorkingId = this.stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards nested objects or arrays whole, so the loop continues at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow ApiStaff's parameter order; no defaults
        // constructor or mask is needed because every parameter is passed explicitly.
        return ApiStaff(id, email, createdAt, activated, firstName, lastName, fullName,token, userType, userWorkingId)
    }

    /**
     * A null value_ throws, so nullable use needs nullSafe(); null properties go to the delegates,
     * and the writer's serializeNulls setting decides whether their keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: ApiStaff?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)

        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)

        writer.name("created_at")
        this.stringAdapter.toJson(writer, value_.createdAt)

        writer.name("activated")
        this.booleanAdapter.toJson(writer, value_.activated)

        writer.name("first_name")
        this.stringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")
        this.stringAdapter.toJson(writer, value_.lastName)

        writer.name("full_name")
        this.stringAdapter.toJson(writer, value_.fullName)

        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)

        writer.name("user_type")
        this.stringAdapter.toJson(writer, value_.userType)

        writer.name("user_working_id")
        this.stringAdapter.toJson(writer, value_.userWorkingId)

        writer.endObject()
    }

    /**
     * Capacity 30 matches the result's length exactly: 21 for the prefix, 8 for ApiStaff and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(30).apply {
            append("GeneratedJsonAdapter(").append("ApiStaff").append(')')
        }.toString()
    }
}
