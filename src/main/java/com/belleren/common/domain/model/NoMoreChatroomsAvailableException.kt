/*
 * Exception for running out of chatrooms; its message defaults to an empty string.
 */
package com.belleren.common.domain.model

class NoMoreChatroomsAvailableException(message: String = ""): Exception(message)
