/*
 * Maps ApiDriver to and from a flat JSON object of 27 keys, one for each constructor property.
 * fromJson collects values into nullable locals while it walks the object, then builds the model
 * once at the end. So the model never holds a half-read state, and no key is required. toJson
 * writes every key in the same order as options, and three shared adapters handle the single int,
 * 19 string and 7 boolean fields. Adding a field means changing options, the when branches, the
 * constructor call and toJson together.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDriverJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiDriver>() {
  /**
   * Indices 0–26 follow this order, and several keys differ from the property names: "fcm" feeds
   * fcmToken, "type" feeds accountType and "reference_id" feeds refBy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "phone", "password",
      "driver_id", "created_at", "updated_at", "activated", "full_name", "address", "token",
      "approved", "city", "fcm", "type", "supporter", "approved_by", "approved_at", "chat_type",
      "reference_id", "group_id", "created_room", "joined_room", "user_type", "user_working_id",
      "is_require_update_city", "is_require_update_vehicle", "required_location")

  /**
   * Only id uses this adapter; the boxed Integer type lets a JSON null become a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * This one instance serves all 19 string keys; the "phone" label only names the property in
   * Moshi's failure messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  /**
   * This adapter serves the 7 boolean keys. Because the type is boxed, a JSON null yields null
   * rather than false, but a quoted "true" makes the read throw.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActivated")

  /**
   * 31 is exact: 21 for "GeneratedJsonAdapter(", 9 for "ApiDriver" and 1 for ")".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiDriver").append(')') }

  /**
   * Every local starts as null, so any key absent from the payload stays null in the returned
   * ApiDriver.
   */
  override fun fromJson(reader: JsonReader): ApiDriver {
    var id: Int? = null
    var phone: String? = null
    var password: String? = null
    var driverId: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var isActivated: Boolean? = null
    var fullName: String? = null
    var address: String? = null
    var token: String? = null
    var isApproved: Boolean? = null
    var city: String? = null
    var fcmToken: String? = null
    var accountType: String? = null
    var supporter: String? = null
    var approvedBy: String? = null
    var approvedAt: String? = null
    var chatType: String? = null
    var refBy: String? = null
    var groupId: String? = null
    var isDriverRoomCreated: Boolean? = null
    var isDriverRoomJoined: Boolean? = null
    var userType: String? = null
    var userWorkingId: String? = null
    var isCitiesConfigRequired: Boolean? = null
    var isVehiclesConfigRequired: Boolean? = null
    var locationRequired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> phone = nullableStringAdapter.fromJson(reader)
        2 -> password = nullableStringAdapter.fromJson(reader)
        3 -> driverId = nullableStringAdapter.fromJson(reader)
        4 -> createdAt = nullableStringAdapter.fromJson(reader)
        5 -> updatedAt = nullableStringAdapter.fromJson(reader)
        6 -> isActivated = nullableBooleanAdapter.fromJson(reader)
        7 -> fullName = nullableStringAdapter.fromJson(reader)
        8 -> address = nullableStringAdapter.fromJson(reader)
        9 -> token = nullableStringAdapter.fromJson(reader)
        10 -> isApproved = nullableBooleanAdapter.fromJson(reader)
        11 -> city = nullableStringAdapter.fromJson(reader)
        12 -> fcmToken = nullableStringAdapter.fromJson(reader)
        // The JSON "type" key lands in accountType, which is separate from userType at branch 22.
        13 -> accountType = nullableStringAdapter.fromJson(reader)
        14 -> supporter = nullableStringAdapter.fromJson(reader)
        15 -> approvedBy = nullableStringAdapter.fromJson(reader)
        16 -> approvedAt = nullableStringAdapter.fromJson(reader)
        17 -> chatType = nullableStringAdapter.fromJson(reader)
        18 -> refBy = nullableStringAdapter.fromJson(reader)
        19 -> groupId = nullableStringAdapter.fromJson(reader)
        // "created_room" and "joined_room" are read as booleans into isDriverRoomCreated and
        // isDriverRoomJoined.
        20 -> isDriverRoomCreated = nullableBooleanAdapter.fromJson(reader)
        21 -> isDriverRoomJoined = nullableBooleanAdapter.fromJson(reader)
        22 -> userType = nullableStringAdapter.fromJson(reader)
        23 -> userWorkingId = nullableStringAdapter.fromJson(reader)
        // The three "is_require_*" and "required_location" keys become the config-required flags
        // in the same index order as options.
        24 -> isCitiesConfigRequired = nullableBooleanAdapter.fromJson(reader)
        25 -> isVehiclesConfigRequired = nullableBooleanAdapter.fromJson(reader)
        26 -> locationRequired = nullableBooleanAdapter.fromJson(reader)
        -1 -> { reader.skipName()
          reader.skipValue() }
      }
    }
    reader.endObject()
    // No value is checked before it is passed to the constructor, so a payload that is only {}
    // gives an ApiDriver with every field null.
    return ApiDriver(
        id = id,
        phone = phone,
        password = password,
        driverId = driverId,
        createdAt = createdAt,
        updatedAt = updatedAt,
        isActivated = isActivated,
        fullName = fullName,
        address = address,
        token = token,
        isApproved = isApproved,
        city = city,
        fcmToken = fcmToken,
        accountType = accountType,
        supporter = supporter,
        approvedBy = approvedBy,
        approvedAt = approvedAt,
        chatType = chatType,
        refBy = refBy,
        groupId = groupId,
        isDriverRoomCreated = isDriverRoomCreated,
        isDriverRoomJoined = isDriverRoomJoined,
        userType = userType,
        userWorkingId = userWorkingId,
        isCitiesConfigRequired = isCitiesConfigRequired,
        isVehiclesConfigRequired = isVehiclesConfigRequired,
        locationRequired = locationRequired
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiDriver?) {
    // A null model is rejected instead of written as JSON null; callers that need nullable output
    // use nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even for null properties, and whether a null survives as "key": null
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("driver_id")
    nullableStringAdapter.toJson(writer, value_.driverId)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("activated")
    nullableBooleanAdapter.toJson(writer, value_.isActivated)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("approved")
    nullableBooleanAdapter.toJson(writer, value_.isApproved)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("fcm")
    nullableStringAdapter.toJson(writer, value_.fcmToken)
    // The output uses the original wire names, such as "type", "fcm" and "reference_id", so the
    // result can be read back by fromJson.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.accountType)
    writer.name("supporter")
    nullableStringAdapter.toJson(writer, value_.supporter)
    writer.name("approved_by")
    nullableStringAdapter.toJson(writer, value_.approvedBy)
    writer.name("approved_at")
    nullableStringAdapter.toJson(writer, value_.approvedAt)
    writer.name("chat_type")
    nullableStringAdapter.toJson(writer, value_.chatType)
    writer.name("reference_id")
    nullableStringAdapter.toJson(writer, value_.refBy)
    writer.name("group_id")
    nullableStringAdapter.toJson(writer, value_.groupId)
    writer.name("created_room")
    nullableBooleanAdapter.toJson(writer, value_.isDriverRoomCreated)
    writer.name("joined_room")
    nullableBooleanAdapter.toJson(writer, value_.isDriverRoomJoined)
    writer.name("user_type")
    nullableStringAdapter.toJson(writer, value_.userType)
    writer.name("user_working_id")
    nullableStringAdapter.toJson(writer, value_.userWorkingId)
    writer.name("is_require_update_city")
    nullableBooleanAdapter.toJson(writer, value_.isCitiesConfigRequired)
    writer.name("is_require_update_vehicle")
    nullableBooleanAdapter.toJson(writer, value_.isVehiclesConfigRequired)
    writer.name("required_location")
    nullableBooleanAdapter.toJson(writer, value_.locationRequired)
    writer.endObject()
  }
}
