/*
 * Builds internal deep link strings for the chat detail, chat members and chatroom picker screens.
 * Each builder joins DOMAIN, a route and query parameters. Free-text values are URI-encoded, while
 * the group id, booleans and the calling app's value go in as they are.
 */
package com.belleren.common.utils.deeplink

import android.net.Uri
import com.belleren.common.domain.model.ChatCallingApp

object InternalDeepLink {
    /**
     * Ends with a slash so each route can follow it directly, e.g. DOMAIN + "chat-detail" gives
     * "com.belleren.logistic.dev/chat-detail".
     */
    const val DOMAIN = "com.belleren.logistic.dev/"

    /**
     * Escapes reserved characters, so a room name like "A&B" becomes "A%26B" and cannot split into
     * an extra parameter.
     */
    private fun encode(value: String): String = Uri.encode(value)

    fun makeChatDetailDeeplink(
        callingApp: ChatCallingApp,
        groupId: Int,
        roomName: String,
        roomType: String,
        driverChatType: String
    ) = "${DOMAIN}chat-detail?groupId=${groupId}&roomName=${encode(roomName)}&roomType=${encode(roomType)}&driverChatType=${encode(driverChatType)}&callingApp=${callingApp.value}"

    /**
     * Same query as makeChatDetailDeeplink, with attachedFilePath placed before callingApp; the
     * path's slashes are encoded as %2F.
     */
    fun makeChatDetailDeeplinkWithAttachedFile(
        callingApp: ChatCallingApp,
        groupId: Int,
        roomName: String,
        roomType: String,
        driverChatType: String,
        attachedFilePath: String
    ) = "${DOMAIN}chat-detail?groupId=${groupId}&roomName=${encode(roomName)}&roomType=${encode(roomType)}&driverChatType=${encode(driverChatType)}&attachedFilePath=${encode(attachedFilePath)}&callingApp=${callingApp.value}"

    /**
     * triggerAddAction is written as the literal true or false.
     */
    fun makeChatMembersDetailDeeplink(
        callingApp: ChatCallingApp,
        groupId: Int,
        roomName: String,
        roomType: String,
        triggerAddAction: Boolean,
        triggerWhat: String
    ) = "${DOMAIN}chat-members?groupId=${groupId}&roomName=${encode(roomName)}&triggerAddAction=$triggerAddAction&roomType=${encode(roomType)}&triggerWhat=${encode(triggerWhat)}&callingApp=${callingApp.value}"

    /**
     * Carries only the encoded file path; the driver variant below differs only in its route.
     */
    fun makeChatroomPickerForSharingFileDeeplink(
        absoluteFilePath: String
    ) = "${DOMAIN}chatroom-picker?attachedFilePath=${encode(absoluteFilePath)}"

    fun makeChatroomPickerForSharingFileDeeplinkForDriverApp(
        absoluteFilePath: String
    ) = "${DOMAIN}chatroom-picker-driver?attachedFilePath=${encode(absoluteFilePath)}"
}
