/*
 * Reads and writes ApiChatRoom as a JSON object with fourteen snake_case keys, using one nullable
 * adapter per value type: Int, String, Long and a list of ApiChatRoomMember. fromJson collects
 * each key into a local variable and uses a bit mask to record whether driver_chat_type was seen,
 * because driverChatType is the only constructor parameter with a default. When the key was seen,
 * the constructor is called directly. Otherwise the Kotlin synthetic defaults constructor is
 * looked up once by reflection, cached, and invoked with the mask so the default applies. toJson
 * writes all fourteen keys in declaration order.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiChatRoomJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiChatRoom>() {
  /**
   * selectName returns positions in this list, and they must line up with the numbered branches in
   * fromJson. Position 13 is also the bit that gets cleared in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "created_at",
      "updated_at", "owner_id", "last_message", "users", "last_sender", "last_sender_name",
      "chat_type", "driver_name", "complete_status", "unread", "driver_chat_type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomTitle")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  /**
   * Built from a parameterized List type so that each array element is read through the adapter
   * Moshi resolves for ApiChatRoomMember.
   */
  private val nullableListOfApiChatRoomMemberAdapter:
      JsonAdapter<List<ApiChatRoomMember>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiChatRoomMember::class.java),
      emptySet(), "users")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiChatRoom").append(')') }

  /**
   * Holds the synthetic constructor, filled on first use of the reflective path. Volatile makes
   * the cached reference visible across threads; two threads racing here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiChatRoom>? = null

  public override fun fromJson(reader: JsonReader): ApiChatRoom {
    var id: Int? = null
    var roomTitle: String? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var ownerId: String? = null
    var lastMessage: String? = null
    var users: List<ApiChatRoomMember>? = null
    var lastSenderId: String? = null
    var lastSenderName: String? = null
    var chatType: String? = null
    var linkedDriverName: String? = null
    var orderCompleteStatus: String? = null
    var unreadCount: Int? = null
    var driverChatType: String? = null
    // A set bit i means parameter i takes its default. Starting at -1 sets every bit, and only bit
    // 13 (driverChatType) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> roomTitle = nullableStringAdapter.fromJson(reader)
        2 -> createdAt = nullableLongAdapter.fromJson(reader)
        3 -> updatedAt = nullableLongAdapter.fromJson(reader)
        4 -> ownerId = nullableStringAdapter.fromJson(reader)
        5 -> lastMessage = nullableStringAdapter.fromJson(reader)
        6 -> users = nullableListOfApiChatRoomMemberAdapter.fromJson(reader)
        7 -> lastSenderId = nullableStringAdapter.fromJson(reader)
        8 -> lastSenderName = nullableStringAdapter.fromJson(reader)
        9 -> chatType = nullableStringAdapter.fromJson(reader)
        10 -> linkedDriverName = nullableStringAdapter.fromJson(reader)
        11 -> orderCompleteStatus = nullableStringAdapter.fromJson(reader)
        12 -> unreadCount = nullableIntAdapter.fromJson(reader)
        13 -> {
          // 0xffffdfff is -1 with bit 13 (0x2000) cleared. This runs even when the JSON value is
          // null, so an explicit null is kept rather than replaced by the default.
          driverChatType = nullableStringAdapter.fromJson(reader)
          // Mark the defaulted parameter as present
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if driver_chat_type is absent, mask0 stays -1, this check fails, and the reflective
    // path yields driverChatType = "". If the key is present, mask0 equals 0xffffdfff and the
    // direct call is taken.
    if (mask0 == 0xffffdfff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiChatRoom(
          id = id,
          roomTitle = roomTitle,
          createdAt = createdAt,
          updatedAt = updatedAt,
          ownerId = ownerId,
          lastMessage = lastMessage,
          users = users,
          lastSenderId = lastSenderId,
          lastSenderName = lastSenderName,
          chatType = chatType,
          linkedDriverName = linkedDriverName,
          orderCompleteStatus = orderCompleteStatus,
          unreadCount = unreadCount,
          driverChatType = driverChatType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveRedundantSpreadOperator")
      val localConstructor: Constructor<ApiChatRoom> = this.constructorRef ?:
          ApiChatRoom::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Storing the constructor here lets later reads that lack the same key skip
          // getDeclaredConstructor.
          this.constructorRef = it }
      // The two trailing arguments are the mask, which fills the primitive Int parameter, and null
      // for the DefaultConstructorMarker slot that the synthetic constructor's signature requires.
      return localConstructor.newInstance(
          id,
          roomTitle,
          createdAt,
          updatedAt,
          ownerId,
          lastMessage,
          users,
          lastSenderId,
          lastSenderName,
          chatType,
          linkedDriverName,
          orderCompleteStatus,
          unreadCount,
          driverChatType,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiChatRoom?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null or not. Null values go through the nullable adapters, and
    // whether those keys then appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.roomTitle)
    writer.name("created_at")
    nullableLongAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableLongAdapter.toJson(writer, value_.updatedAt)
    writer.name("owner_id")
    nullableStringAdapter.toJson(writer, value_.ownerId)
    writer.name("last_message")
    nullableStringAdapter.toJson(writer, value_.lastMessage)
    writer.name("users")
    nullableListOfApiChatRoomMemberAdapter.toJson(writer, value_.users)
    writer.name("last_sender")
    nullableStringAdapter.toJson(writer, value_.lastSenderId)
    writer.name("last_sender_name")
    nullableStringAdapter.toJson(writer, value_.lastSenderName)
    writer.name("chat_type")
    nullableStringAdapter.toJson(writer, value_.chatType)
    writer.name("driver_name")
    nullableStringAdapter.toJson(writer, value_.linkedDriverName)
    writer.name("complete_status")
    nullableStringAdapter.toJson(writer, value_.orderCompleteStatus)
    writer.name("unread")
    nullableIntAdapter.toJson(writer, value_.unreadCount)
    writer.name("driver_chat_type")
    nullableStringAdapter.toJson(writer, value_.driverChatType)
    writer.endObject()
  }
}
