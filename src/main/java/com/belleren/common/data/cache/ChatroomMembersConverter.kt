/*
 * Converts chat room member lists, reaction log lists and a single reply message to and from JSON
 * strings, all through one shared Moshi instance. The list conversions go through MoshiParser with
 * a parameterized List type. The reply message uses a Moshi adapter directly. When a parse gives
 * null, each reader falls back to an empty list or a default reply message, and each writer falls
 * back to an empty string.
 */
package com.belleren.common.data.cache

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatReplyMessage
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoomMember
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicReactionLog

object ChatroomMembersConverter {

    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    private val jsonParser = MoshiParser(moshi)

    fun fromJsonStringToListModel(jsonString: String): List<CachedVicChatRoomMember> {

        // A JSON null literal parses to null and becomes an empty list here, while malformed JSON
        // still makes Moshi throw.
        return jsonParser.fromJson<List<CachedVicChatRoomMember>>(
            jsonString,
            Types.newParameterizedType(
                List::class.java,
                CachedVicChatRoomMember::class.java
            )
        ) ?: listOf()
    }

    fun fromListModelToJsonString(obj: List<CachedVicChatRoomMember>): String {

        return jsonParser.toJson<List<CachedVicChatRoomMember>>(
            obj,
            Types.newParameterizedType(
                List::class.java,
                CachedVicChatRoomMember::class.java
            )
        ) ?: ""
    }

    fun fromJsonStringToListModel2(jsonString: String): List<CachedVicReactionLog> {

        return jsonParser.fromJson<List<CachedVicReactionLog>>(
            jsonString,
            Types.newParameterizedType(
                List::class.java,
                CachedVicReactionLog::class.java
            )
        ) ?: listOf()
    }

    fun fromListModelToJsonString2(obj: List<CachedVicReactionLog>): String {

        return jsonParser.toJson<List<CachedVicReactionLog>>(
            obj,
            Types.newParameterizedType(
                List::class.java,
                CachedVicReactionLog::class.java
            )
        ) ?: ""
    }

    fun fromJsonStringToReplyMessageModel(jsonString: String): CachedVicChatReplyMessage {

        // A JSON null gives a reply message built from its no-argument defaults.
        return moshi.adapter(CachedVicChatReplyMessage::class.java).fromJson(jsonString) ?: CachedVicChatReplyMessage()
    }

    fun fromCachedVicChatReplyMessageToJsonString(obj: CachedVicChatReplyMessage): String {

        return moshi.adapter(CachedVicChatReplyMessage::class.java).toJson(obj) ?: ""
    }
}
