package com.belleren.common.domain.model

/**
 * The type of a chat message as the server and VicChatMessage.type spell it.
 */
enum class SocketMessageType(val value: String) {
    TEXT("text"),
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    FILE("file");

    override fun toString(): String = value
}
