/*
 * Each constant overrides toString to return its socket event name, so toString differs from the
 * constant's name.
 */
package com.belleren.chatsocket

enum class SocketEvents {
    EVENT_SEND_MESSAGE {
        override fun toString(): String {
            return "message"
        }
    },
    EVENT_RECEIVE_NEW_MESSAGE {
        override fun toString(): String {
            return "new-message"
        }
    },
    EVENT_ENTER_OR_LEAVE_ROOM {
        override fun toString(): String {
            return "is-active"
        }
    },
}
