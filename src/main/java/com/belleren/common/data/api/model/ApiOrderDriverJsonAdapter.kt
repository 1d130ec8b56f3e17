/*
 * Converts the JSON object for an order's driver into ApiOrderDriver and back. fromJson walks the
 * object's keys once and matches each against the options table by position. It decodes each value
 * with one of four shared nullable adapters and records in a bit mask which defaulted fields were
 * present. After the object ends, the mask decides between the plain constructor and a cached
 * reflective call to Kotlin's synthetic defaults constructor. toJson writes every property back
 * under the same keys. The options order, the when branches, the constructor type list and the
 * toJson keys must change together.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class ApiOrderDriverJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiOrderDriver>() {
  /**
   * The position of a key here is the index selectName returns, from 0 for "id" to 31 for
   * "is_interact_approve_require". For a defaulted field, that index is also its bit in mask0 and
   * its constructor position, so inserting a key shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "driver_id", "full_name",
      "driver_extra_id", "phone", "zalo", "license_plate", "description", "route", "note",
      "interactive", "created_by", "created_at", "updated_by", "updated_at", "no_route",
      "introducer", "reason", "not_interact_date", "not_interact_by", "type", "vehicle_method",
      "tk_name", "tk_number", "tk_bank", "company_info", "company_type", "email", "website",
      "identify_number", "is_already_not_interactive", "is_interact_approve_require")

  /**
   * These adapters are looked up once per adapter instance and shared by every property of the
   * matching type.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "driverID")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "interactive")

  /**
   * With Moshi's built-in object adapter, Any? fields come back as String, Double, Boolean, List,
   * Map or null, so a numeric "updated_at" arrives as a Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "updatedBy")

  @Volatile
  private var constructorRef: Constructor<ApiOrderDriver>? = null

  /**
   * Capacity 36 is the exact length of "GeneratedJsonAdapter(ApiOrderDriver)": 21 + 14 + 1
   * characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiOrderDriver").append(')') }

  /**
   * Each local stays null unless its key appears, and a key seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ApiOrderDriver {
    var id: Long? = null
    var driverID: String? = null
    var fullName: String? = null
    var driverExtraID: String? = null
    var phone: String? = null
    var zalo: String? = null
    var licensePlate: String? = null
    var description: String? = null
    var route: String? = null
    var note: String? = null
    var interactive: Boolean? = null
    var createdBy: String? = null
    var createdAt: String? = null
    var updatedBy: Any? = null
    var updatedAt: Any? = null
    var noRoute: Any? = null
    var introducer: String? = null
    var reason: Any? = null
    var notInteractDate: Any? = null
    var notInteractBy: Any? = null
    var type: String? = null
    var vehicleMethod: String? = null
    var tkName: String? = null
    var tkNumber: String? = null
    var tkBank: String? = null
    var companyInfo: Any? = null
    var companyType: Any? = null
    var email: Any? = null
    var website: Any? = null
    var identifyNumber: String? = null
    var isAlreadyNotInteractive: Boolean? = null
    var isInteractApproveRequire: Boolean? = null
    // All 32 bits start set, and a set bit n tells the synthetic constructor to use parameter n's
    // default. Only the ten Any? fields clear a bit when their key is read. An explicit JSON null
    // for "reason" still clears bit 17 and passes null instead of the default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options, or -1 for a key absent from the table.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> driverID = nullableStringAdapter.fromJson(reader)
        2 -> fullName = nullableStringAdapter.fromJson(reader)
        3 -> driverExtraID = nullableStringAdapter.fromJson(reader)
        4 -> phone = nullableStringAdapter.fromJson(reader)
        5 -> zalo = nullableStringAdapter.fromJson(reader)
        6 -> licensePlate = nullableStringAdapter.fromJson(reader)
        7 -> description = nullableStringAdapter.fromJson(reader)
        8 -> route = nullableStringAdapter.fromJson(reader)
        9 -> note = nullableStringAdapter.fromJson(reader)
        10 -> interactive = nullableBooleanAdapter.fromJson(reader)
        11 -> createdBy = nullableStringAdapter.fromJson(reader)
        12 -> createdAt = nullableStringAdapter.fromJson(reader)
        13 -> {
          updatedBy = nullableAnyAdapter.fromJson(reader)
          // 0xffffdfff has only bit 13 clear, matching updatedBy's position 13 in the constructor.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          updatedAt = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          noRoute = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> introducer = nullableStringAdapter.fromJson(reader)
        17 -> {
          reason = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          notInteractDate = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          notInteractBy = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> type = nullableStringAdapter.fromJson(reader)
        21 -> vehicleMethod = nullableStringAdapter.fromJson(reader)
        22 -> tkName = nullableStringAdapter.fromJson(reader)
        23 -> tkNumber = nullableStringAdapter.fromJson(reader)
        24 -> tkBank = nullableStringAdapter.fromJson(reader)
        25 -> {
          companyInfo = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          companyType = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          email = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          website = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> identifyNumber = nullableStringAdapter.fromJson(reader)
        30 -> isAlreadyNotInteractive = nullableBooleanAdapter.fromJson(reader)
        31 -> isInteractApproveRequire = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so extra
          // server fields are ignored rather than failing the parse.
          reader.skipValue()
        }
      }
    }
    // Runs only once hasNext is false, consuming the closing brace of this object.
    reader.endObject()
    // 0xe1f11fff is -1 with bits 13-15, 17-19 and 25-28 cleared, meaning every defaulted key was
    // present. If only "reason" is missing, bit 17 stays set and mask0 is 0xe1f31fff. The
    // reflective branch then lets ApiOrderDriver supply that default.
    if (mask0 == 0xe1f11fff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiOrderDriver(
          id = id,
          driverID = driverID,
          fullName = fullName,
          driverExtraID = driverExtraID,
          phone = phone,
          zalo = zalo,
          licensePlate = licensePlate,
          description = description,
          route = route,
          note = note,
          interactive = interactive,
          createdBy = createdBy,
          createdAt = createdAt,
          updatedBy = updatedBy,
          updatedAt = updatedAt,
          noRoute = noRoute,
          introducer = introducer,
          reason = reason,
          notInteractDate = notInteractDate,
          notInteractBy = notInteractBy,
          type = type,
          vehicleMethod = vehicleMethod,
          tkName = tkName,
          tkNumber = tkNumber,
          tkBank = tkBank,
          companyInfo = companyInfo,
          companyType = companyType,
          email = email,
          website = website,
          identifyNumber = identifyNumber,
          isAlreadyNotInteractive = isAlreadyNotInteractive,
          isInteractApproveRequire = isInteractApproveRequire
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // Only the first call that needs defaults pays for getDeclaredConstructor; later calls reuse
      // constructorRef.
      if (localConstructor == null) {
        // Lists the 32 constructor parameter types in order, then the Int mask and
        // DefaultConstructorMarker that Kotlin appends to its synthetic defaults constructor. 32
        // parameters fill exactly one Int mask. Any mismatch with the model class makes this
        // lookup throw NoSuchMethodException.
        localConstructor = ApiOrderDriver::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType, String::class.java,
            String::class.java, Any::class.java, Any::class.java, Any::class.java,
            String::class.java, Any::class.java, Any::class.java, Any::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java,
            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      }
      // Arguments follow the type list's order; mask0 marks which values to replace with defaults,
      // and the trailing null fills the marker slot.
      return localConstructor!!.newInstance(
          id,
          driverID,
          fullName,
          driverExtraID,
          phone,
          zalo,
          licensePlate,
          description,
          route,
          note,
          interactive,
          createdBy,
          createdAt,
          updatedBy,
          updatedAt,
          noRoute,
          introducer,
          reason,
          notInteractDate,
          notInteractBy,
          type,
          vehicleMethod,
          tkName,
          tkNumber,
          tkBank,
          companyInfo,
          companyType,
          email,
          website,
          identifyNumber,
          isAlreadyNotInteractive,
          isInteractApproveRequire,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 32 properties in options order. Whether a null property appears as JSON null or is
   * dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiOrderDriver?) {
    // A null root value is rejected; callers that may hold null must use nullSafe(), which writes
    // JSON null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("driver_id")
    nullableStringAdapter.toJson(writer, value_.driverID)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("driver_extra_id")
    nullableStringAdapter.toJson(writer, value_.driverExtraID)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("zalo")
    nullableStringAdapter.toJson(writer, value_.zalo)
    writer.name("license_plate")
    nullableStringAdapter.toJson(writer, value_.licensePlate)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("route")
    nullableStringAdapter.toJson(writer, value_.route)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("interactive")
    nullableBooleanAdapter.toJson(writer, value_.interactive)
    writer.name("created_by")
    nullableStringAdapter.toJson(writer, value_.createdBy)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_by")
    // The Any? adapter picks a serializer from each value's runtime class.
    nullableAnyAdapter.toJson(writer, value_.updatedBy)
    writer.name("updated_at")
    nullableAnyAdapter.toJson(writer, value_.updatedAt)
    writer.name("no_route")
    nullableAnyAdapter.toJson(writer, value_.noRoute)
    writer.name("introducer")
    nullableStringAdapter.toJson(writer, value_.introducer)
    writer.name("reason")
    nullableAnyAdapter.toJson(writer, value_.reason)
    writer.name("not_interact_date")
    nullableAnyAdapter.toJson(writer, value_.notInteractDate)
    writer.name("not_interact_by")
    nullableAnyAdapter.toJson(writer, value_.notInteractBy)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("vehicle_method")
    nullableStringAdapter.toJson(writer, value_.vehicleMethod)
    writer.name("tk_name")
    nullableStringAdapter.toJson(writer, value_.tkName)
    writer.name("tk_number")
    nullableStringAdapter.toJson(writer, value_.tkNumber)
    writer.name("tk_bank")
    nullableStringAdapter.toJson(writer, value_.tkBank)
    writer.name("company_info")
    nullableAnyAdapter.toJson(writer, value_.companyInfo)
    writer.name("company_type")
    nullableAnyAdapter.toJson(writer, value_.companyType)
    writer.name("email")
    nullableAnyAdapter.toJson(writer, value_.email)
    writer.name("website")
    nullableAnyAdapter.toJson(writer, value_.website)
    writer.name("identify_number")
    nullableStringAdapter.toJson(writer, value_.identifyNumber)
    writer.name("is_already_not_interactive")
    nullableBooleanAdapter.toJson(writer, value_.isAlreadyNotInteractive)
    writer.name("is_interact_approve_require")
    nullableBooleanAdapter.toJson(writer, value_.isInteractApproveRequire)
    writer.endObject()
  }
}
