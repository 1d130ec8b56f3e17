/*
 * Immutable wrapper around one raw socket message string, with data-class equality.
 */
package com.belleren.chatsocket

data class SocketMessage (
    val rawString: String
)
