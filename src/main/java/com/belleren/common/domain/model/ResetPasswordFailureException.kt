/*
 * Exception carrying a required message that describes a failed password reset.
 */
package com.belleren.common.domain.model

class ResetPasswordFailureException(message: String): Exception(message)
