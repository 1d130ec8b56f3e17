/*
 * Callbacks for socket connection changes, errors, and incoming event payloads delivered as JSON
 * strings.
 */
package com.belleren.chatsocket

interface ISocketConnectListener {
    fun onError(errorMessage: String = "")
    fun onSocketConnected()
    fun onSocketDisconnected()
    fun onEstablishOrReconnect()
    fun onReceivedMessageEvent(socketEvent: SocketEvents, jsonString: String)
}
