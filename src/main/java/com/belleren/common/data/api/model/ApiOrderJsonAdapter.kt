/*
 * Converts the JSON object for an order into ApiOrder and back. fromJson reads keys in any order
 * through the options table and fills seventeen nullable locals via three shared adapters. It
 * tracks in mask0 which of the three defaulted fields (price, updatedBy, updatedAt) appeared. A
 * fully populated mask uses the ordinary constructor; otherwise a cached reflective call to the
 * synthetic defaults constructor fills in the rest. toJson writes the properties back under the
 * same keys.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class ApiOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiOrder>() {
  /**
   * A key's position here is the selectName index used in fromJson, and toJson writes the same
   * spellings. A key must therefore change in both places, as "amoutn" feeds the amount property
   * in each.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order_id", "working_date",
      "driver_id", "order_from", "order_to", "fit_order", "order_date", "amoutn", "unit", "price",
      "status", "created_by", "created_at", "updated_by", "updated_at", "vehicle_id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderID")

  /**
   * Through Moshi's built-in object adapter, a numeric price comes back as a Double, while a
   * quoted price stays a String.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "price")

  /**
   * Holds the synthetic constructor once found. fromJson reads it into a local so the null check
   * and the call see one value.
   */
  @Volatile
  private var constructorRef: Constructor<ApiOrder>? = null

  /**
   * Capacity 30 is the length of "GeneratedJsonAdapter(ApiOrder)": 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiOrder").append(')') }

  override fun fromJson(reader: JsonReader): ApiOrder {
    var id: Long? = null
    var orderID: String? = null
    var workingDate: String? = null
    var driverID: String? = null
    var orderFrom: String? = null
    var orderTo: String? = null
    var fitOrder: String? = null
    var orderDate: String? = null
    var amount: String? = null
    var unit: String? = null
    var price: Any? = null
    var status: String? = null
    var createdBy: String? = null
    var createdAt: String? = null
    var updatedBy: Any? = null
    var updatedAt: Any? = null
    var vehicleID: String? = null
    // All bits start set. Bits 10, 14 and 15 are cleared when price, updated_by or updated_at is
    // read, even as JSON null. A bit left set makes the synthetic constructor use that parameter's
    // default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> orderID = nullableStringAdapter.fromJson(reader)
        2 -> workingDate = nullableStringAdapter.fromJson(reader)
        3 -> driverID = nullableStringAdapter.fromJson(reader)
        4 -> orderFrom = nullableStringAdapter.fromJson(reader)
        5 -> orderTo = nullableStringAdapter.fromJson(reader)
        6 -> fitOrder = nullableStringAdapter.fromJson(reader)
        7 -> orderDate = nullableStringAdapter.fromJson(reader)
        8 -> amount = nullableStringAdapter.fromJson(reader)
        9 -> unit = nullableStringAdapter.fromJson(reader)
        10 -> {
          price = nullableAnyAdapter.fromJson(reader)
          // 0xfffffbff clears only bit 10, the price parameter's position.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> status = nullableStringAdapter.fromJson(reader)
        12 -> createdBy = nullableStringAdapter.fromJson(reader)
        13 -> createdAt = nullableStringAdapter.fromJson(reader)
        14 -> {
          updatedBy = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          updatedAt = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> vehicleID = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the whole unknown entry keeps the loop aligned on the next key, so new
          // server fields don't stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff3bff is -1 minus bits 10, 14 and 15. A response with no "price" key leaves bit 10 set,
    // giving 0xffff3fff. The reflective branch then runs and ApiOrder's default for price applies.
    if (mask0 == 0xffff3bff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiOrder(
          id = id,
          orderID = orderID,
          workingDate = workingDate,
          driverID = driverID,
          orderFrom = orderFrom,
          orderTo = orderTo,
          fitOrder = fitOrder,
          orderDate = orderDate,
          amount = amount,
          unit = unit,
          price = price,
          status = status,
          createdBy = createdBy,
          createdAt = createdAt,
          updatedBy = updatedBy,
          updatedAt = updatedAt,
          vehicleID = vehicleID
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Seventeen parameter types in constructor order, then the Int mask and
        // DefaultConstructorMarker of Kotlin's synthetic defaults constructor. They must track
        // ApiOrder's primary constructor exactly, or the lookup throws NoSuchMethodException.
        localConstructor = ApiOrder::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Any::class.java, String::class.java, String::class.java,
            String::class.java, Any::class.java, Any::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      }
      // mask0 is passed unchanged, and null fills the marker slot.
      return localConstructor!!.newInstance(
          id,
          orderID,
          workingDate,
          driverID,
          orderFrom,
          orderTo,
          fitOrder,
          orderDate,
          amount,
          unit,
          price,
          status,
          createdBy,
          createdAt,
          updatedBy,
          updatedAt,
          vehicleID,
          mask0,
          null
      )
    }
  }

  /**
   * Emits the seventeen properties in options order; null properties are written or dropped per
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value_.orderID)
    writer.name("working_date")
    nullableStringAdapter.toJson(writer, value_.workingDate)
    writer.name("driver_id")
    nullableStringAdapter.toJson(writer, value_.driverID)
    writer.name("order_from")
    nullableStringAdapter.toJson(writer, value_.orderFrom)
    writer.name("order_to")
    nullableStringAdapter.toJson(writer, value_.orderTo)
    writer.name("fit_order")
    nullableStringAdapter.toJson(writer, value_.fitOrder)
    writer.name("order_date")
    nullableStringAdapter.toJson(writer, value_.orderDate)
    writer.name("amoutn")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("price")
    nullableAnyAdapter.toJson(writer, value_.price)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("created_by")
    nullableStringAdapter.toJson(writer, value_.createdBy)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_by")
    nullableAnyAdapter.toJson(writer, value_.updatedBy)
    writer.name("updated_at")
    nullableAnyAdapter.toJson(writer, value_.updatedAt)
    writer.name("vehicle_id")
    nullableStringAdapter.toJson(writer, value_.vehicleID)
    writer.endObject()
  }
}
