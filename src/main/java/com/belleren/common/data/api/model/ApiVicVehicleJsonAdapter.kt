/*
 * Converts ApiVicVehicle to and from JSON objects with the keys name and isRegistered. fromJson
 * accepts the keys in any order, skips unknown ones, and uses a bitmask to record which defaulted
 * parameter was supplied. It then builds the object either directly or through the Kotlin defaults
 * constructor, while toJson always writes both keys.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiVicVehicleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiVicVehicle>() {
  /**
   * The indexes 0 and 1 that selectName returns below follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isRegistered")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRegistered")

  /**
   * The constructor is cached once it is found, and volatile lets other threads see the resolved
   * value.
   */
  @Volatile
  private var constructorRef: Constructor<ApiVicVehicle>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiVicVehicle").append(')') }

  override fun fromJson(reader: JsonReader): ApiVicVehicle {
    var name: String? = null
    var isRegistered: Boolean? = false
    // Bit 1 stays set while isRegistered is absent; -1 starts with every parameter marked as not
    // supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = stringAdapter.fromJson(reader)
            if (name == null) {
                throw Util.unexpectedNull("name", "name", reader)
            }
        }
        1 -> {
          isRegistered = booleanAdapter.fromJson(reader)
          if (isRegistered == null) {
            throw Util.unexpectedNull("isRegistered", "isRegistered", reader)
          }
          // Clearing bit 1 turns -1 into 0xfffffffd (-3), which marks isRegistered as read.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when isRegistered appeared; otherwise the class default is applied through
    // the synthetic constructor.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
        return ApiVicVehicle(
          name = name,
          isRegistered = isRegistered!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // Looks up the synthetic constructor, which takes the mask and the marker after the declared
      // parameters.
      if (localConstructor == null) {
        localConstructor = ApiVicVehicle::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      // The mask tells the constructor which arguments to replace with their defaults, and the
      // trailing null fills the marker slot.
      return localConstructor!!.newInstance(
          name,
          isRegistered,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected, so writing JSON null needs nullSafe() wrapping.
   */
  override fun toJson(writer: JsonWriter, value_: ApiVicVehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isRegistered")
    booleanAdapter.toJson(writer, value_.isRegistered)
    writer.endObject()
  }
}
