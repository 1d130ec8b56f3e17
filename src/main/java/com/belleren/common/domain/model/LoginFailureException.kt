/*
 * Exception that requires a message and adds nothing else.
 */
package com.belleren.common.domain.model

class LoginFailureException(message: String): Exception(message)
