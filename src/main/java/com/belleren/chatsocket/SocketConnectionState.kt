/*
 * Three singleton connection states; the sealed hierarchy lets when expressions be exhaustive.
 */
package com.belleren.chatsocket

sealed class SocketConnectionState {
    object Connecting : SocketConnectionState()
    object Connected : SocketConnectionState()
    object Disconnected : SocketConnectionState()
}
