/*
 * Exception carrying a required message that describes a failed signup.
 */
package com.belleren.common.domain.model

class SignupFailureException(message: String): Exception(message)
