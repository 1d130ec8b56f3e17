package com.belleren.chatsocket

import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The chat socket (Socket.IO), one per app: MainActivity and the chat screen share it. connect()
 * fills the token into the endpoint's %s; received "new-message" frames go to newMessageHandler,
 * and the connection's state to connectState.
 */
class SocketHandler {
    private var socket: Socket? = null
    private var url = ""

    private val _newMessageHandler = MutableSharedFlow<SocketMessage?>(extraBufferCapacity = 64)
    val newMessageHandler: SharedFlow<SocketMessage?> get() = _newMessageHandler

    private val _connectState = MutableStateFlow<SocketConnectionState>(SocketConnectionState.Disconnected)
    val connectState: StateFlow<SocketConnectionState> get() = _connectState

    fun isConnected() = socket?.connected() == true

    /**
     * A call for the URL already connected or connecting keeps that connection; otherwise a new one
     * replaces it. The client reconnects by itself after a drop.
     */
    fun connect(authToken: String, endpoint: String) {
        val newUrl = endpoint.format(authToken)
        if (newUrl.isEmpty()) return
        if (newUrl == url && _connectState.value != SocketConnectionState.Disconnected) return
        disconnect()
        url = newUrl
        _connectState.value = SocketConnectionState.Connecting
        socket = IO.socket(newUrl).apply {
            on(Socket.EVENT_CONNECT) { _connectState.value = SocketConnectionState.Connected }
            on(Socket.EVENT_DISCONNECT) { _connectState.value = SocketConnectionState.Disconnected }
            on(Socket.EVENT_CONNECT_ERROR) { _connectState.value = SocketConnectionState.Disconnected }
            on(SocketEvents.EVENT_RECEIVE_NEW_MESSAGE.toString()) { args ->
                _newMessageHandler.tryEmit(args.firstOrNull()?.let { SocketMessage(it.toString()) })
            }
            connect()
        }
    }

    fun disconnect() {
        socket?.off()
        socket?.disconnect()
        socket = null
        url = ""
        _connectState.value = SocketConnectionState.Disconnected
    }

    /** Sends the keys of SocketSendMessage; the server answers with "new-message" to the room. */
    fun sendTextMessage(roomId: Int, messageId: String, content: String, quotedMessageId: String) {
        socket?.emit(
            SocketEvents.EVENT_SEND_MESSAGE.toString(),
            JSONObject().put("group_id", roomId).put("message_id", messageId).put("message", content)
                .put("type", "text").put("reply_id", quotedMessageId)
        )
    }

    fun markAsUserEnterChatroom(groupId: Int) = sendEnterOrLeave(groupId, true)

    fun markAsUserLeaveChatroom(groupId: Int) = sendEnterOrLeave(groupId, false)

    /** Sends the keys of SocketEnterOrLeaveRoom. */
    private fun sendEnterOrLeave(groupId: Int, active: Boolean) {
        socket?.emit(
            SocketEvents.EVENT_ENTER_OR_LEAVE_ROOM.toString(),
            JSONObject().put("group_id", groupId).put("active", active)
        )
    }
}
