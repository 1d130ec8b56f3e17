/*
 * Converts ApiOrderCustomer objects to and from JSON objects with snake_case keys. Reading matches
 * each key against a fixed option list and stores the value in a local variable. Nine parameters
 * track whether their key was present in a bit mask: if all nine were seen, the public constructor
 * is called. Otherwise a cached reflective constructor receives the mask so that defaults fill in
 * the missing ones. Writing emits all 26 keys in the same order as the option list.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance serves every read and write. Its only mutable state is the cached constructor, so
 * it can be reused across calls.
 */
public class ApiOrderCustomerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiOrderCustomer>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson. Inserting or
   * reordering names shifts every when branch below, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "customer_id", "full_name",
      "gender", "phone", "zalo", "type", "special", "route", "standard", "amount", "address",
      "email", "interactive", "created_by", "created_at", "updated_by", "updated_at", "reason",
      "not_interact_date", "not_interact_by", "type_new", "tk_name", "tk_number", "tk_bank",
      "is_already_not_interactive")

  /**
   * Each property type shares one delegate adapter, so all 14 String fields go through a single
   * nullableStringAdapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerID")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "amount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "interactive")

  /**
   * Filled on the first read that needs defaults and reused afterwards. Volatile makes a stored
   * value visible to other threads; concurrent first reads may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<ApiOrderCustomer>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiOrderCustomer").append(')') }

  /**
   * Keys may arrive in any order and may repeat, in which case the last value wins. A JSON null
   * and an absent key both leave a variable null, but only a present key clears its mask bit.
   */
  override fun fromJson(reader: JsonReader): ApiOrderCustomer {
    var id: Long? = null
    var customerID: String? = null
    var fullName: String? = null
    var gender: String? = null
    var phone: String? = null
    var zalo: String? = null
    var type: String? = null
    var special: String? = null
    var route: String? = null
    var standard: String? = null
    var amount: Any? = null
    var address: String? = null
    var email: String? = null
    var interactive: Boolean? = null
    var createdBy: String? = null
    var createdAt: String? = null
    var updatedBy: Any? = null
    var updatedAt: Any? = null
    var reason: Any? = null
    var notInteractDate: Any? = null
    var notInteractBy: Any? = null
    var typeNew: String? = null
    var tkName: Any? = null
    var tkNumber: Any? = null
    var tkBank: Any? = null
    var isAlreadyNotInteractive: Boolean? = null
    // Starts with every bit set. Bit n stands for constructor parameter n and is cleared when that
    // key is read: amount (10), updated_by through not_interact_by (16 to 20) and tk_name through
    // tk_bank (22 to 24).
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for names not in options, which the -1 branch skips with their values.
      when (reader.selectName(this.options)) {
        0 -> id = this.nullableLongAdapter.fromJson(reader)
        1 -> customerID = this.nullableStringAdapter.fromJson(reader)
        2 -> fullName = this.nullableStringAdapter.fromJson(reader)
        3 -> gender = this.nullableStringAdapter.fromJson(reader)
        4 -> phone = this.nullableStringAdapter.fromJson(reader)
        5 -> zalo = this.nullableStringAdapter.fromJson(reader)
        6 -> type = this.nullableStringAdapter.fromJson(reader)
        7 -> special = this.nullableStringAdapter.fromJson(reader)
        8 -> route = this.nullableStringAdapter.fromJson(reader)
        9 -> standard = this.nullableStringAdapter.fromJson(reader)
        10 -> {
          amount = this.nullableAnyAdapter.fromJson(reader)
          // Clearing bit 10 (amount is parameter 10) marks amount as supplied even if its value
          // was null, so its default will not replace it.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> address = this.nullableStringAdapter.fromJson(reader)
        12 -> email = this.nullableStringAdapter.fromJson(reader)
        13 -> interactive = this.nullableBooleanAdapter.fromJson(reader)
        14 -> createdBy = this.nullableStringAdapter.fromJson(reader)
        15 -> createdAt = this.nullableStringAdapter.fromJson(reader)
        16 -> {
          updatedBy = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          updatedAt = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          reason = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          notInteractDate = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          notInteractBy = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> typeNew = this.nullableStringAdapter.fromJson(reader)
        22 -> {
          tkName = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          tkNumber = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          tkBank = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> isAlreadyNotInteractive = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not at the end of the object, so the whole object has been consumed
    // before construction.
    reader.endObject()
    // The target has exactly the nine tracked bits cleared. If only tk_bank is missing, mask0 is
    // 0xff20fbff, bit 24 is still set, and the reflective path runs. Keys without a bit, such as
    // id, are passed as read, which is null when absent.
    if (mask0 == 0xfe20fbff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiOrderCustomer(
        id = id,
        customerID = customerID,
        fullName = fullName,
        gender = gender,
        phone = phone,
        zalo = zalo,
        type = type,
        special = special,
        route = route,
        standard = standard,
        amount = amount,
        address = address,
        email = email,
        interactive = interactive,
        createdBy = createdBy,
        createdAt = createdAt,
        updatedBy = updatedBy,
        updatedAt = updatedAt,
        reason = reason,
        notInteractDate = notInteractDate,
        notInteractBy = notInteractBy,
        typeNew = typeNew,
        tkName = tkName,
        tkNumber = tkNumber,
        tkBank = tkBank,
        isAlreadyNotInteractive = isAlreadyNotInteractive
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<ApiOrderCustomer>? = this.constructorRef
      // Only the first read needing defaults pays for the reflective lookup; later reads use the
      // cached value.
      if (localConstructor == null) {
        // The types must match the 26 properties in declaration order, followed by the Int mask
        // and the marker type. A change to ApiOrderCustomer's parameters or types makes this
        // lookup fail at runtime.
        localConstructor = ApiOrderCustomer::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Any::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
            String::class.java, String::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java,
            Any::class.java, String::class.java, Any::class.java, Any::class.java, Any::class.java, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The constructor applies the default for each parameter whose bit is still set in mask0;
      // the trailing null fills the marker parameter.
      val `result` = localConstructor!!.newInstance(
          id,
          customerID,
          fullName,
          gender,
          phone,
          zalo,
          type,
          special,
          route,
          standard,
          amount,
          address,
          email,
          interactive,
          createdBy,
          createdAt,
          updatedBy,
          updatedAt,
          reason,
          notInteractDate,
          notInteractBy,
          typeNew,
          tkName,
          tkNumber,
          tkBank,
          isAlreadyNotInteractive,
          mask0,
          null
      )
      return result
    }
  }

  /**
   * Writes every property under the same key fromJson reads, so a written object reads back with
   * all nine tracked bits cleared and goes through the direct constructor.
   */
  override fun toJson(writer: JsonWriter, value: ApiOrderCustomer?) {
    // A null top-level value is rejected here. Nullable properties inside the object are still
    // written through their delegates.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go through the delegate adapters as JSON nulls; whether their names appear
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.nullableLongAdapter.toJson(writer, value.id)
    writer.name("customer_id")
    this.nullableStringAdapter.toJson(writer, value.customerID)
    writer.name("full_name")
    this.nullableStringAdapter.toJson(writer, value.fullName)
    writer.name("gender")
    this.nullableStringAdapter.toJson(writer, value.gender)
    writer.name("phone")
    this.nullableStringAdapter.toJson(writer, value.phone)
    writer.name("zalo")
    this.nullableStringAdapter.toJson(writer, value.zalo)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value.type)
    writer.name("special")
    this.nullableStringAdapter.toJson(writer, value.special)
    writer.name("route")
    this.nullableStringAdapter.toJson(writer, value.route)
    writer.name("standard")
    this.nullableStringAdapter.toJson(writer, value.standard)
    writer.name("amount")
    // The Any delegate chooses its output from the runtime type of the value, so a Map or List
    // read earlier is written back in the same shape.
    this.nullableAnyAdapter.toJson(writer, value.amount)
    writer.name("address")
    this.nullableStringAdapter.toJson(writer, value.address)
    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value.email)
    writer.name("interactive")
    this.nullableBooleanAdapter.toJson(writer, value.interactive)
    writer.name("created_by")
    this.nullableStringAdapter.toJson(writer, value.createdBy)
    writer.name("created_at")
    this.nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_by")
    this.nullableAnyAdapter.toJson(writer, value.updatedBy)
    writer.name("updated_at")
    this.nullableAnyAdapter.toJson(writer, value.updatedAt)
    writer.name("reason")
    this.nullableAnyAdapter.toJson(writer, value.reason)
    writer.name("not_interact_date")
    this.nullableAnyAdapter.toJson(writer, value.notInteractDate)
    writer.name("not_interact_by")
    this.nullableAnyAdapter.toJson(writer, value.notInteractBy)
    writer.name("type_new")
    this.nullableStringAdapter.toJson(writer, value.typeNew)
    writer.name("tk_name")
    this.nullableAnyAdapter.toJson(writer, value.tkName)
    writer.name("tk_number")
    this.nullableAnyAdapter.toJson(writer, value.tkNumber)
    writer.name("tk_bank")
    this.nullableAnyAdapter.toJson(writer, value.tkBank)
    writer.name("is_already_not_interactive")
    // is_already_not_interactive is written last, matching its last place in options.
    this.nullableBooleanAdapter.toJson(writer, value.isAlreadyNotInteractive)
    writer.endObject()
  }
}
