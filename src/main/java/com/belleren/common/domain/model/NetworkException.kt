/*
 * Exception subclass carrying a required message that describes a network failure.
 */
package com.belleren.common.domain.model

class NetworkException(message: String): Exception(message)
