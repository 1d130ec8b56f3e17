/*
 * Exception whose message is nullable and defaults to an empty string when omitted.
 */
package com.belleren.common.domain.model

class NoReceiptOfOrderForDriverFoundException(message: String? = ""): Exception(message)
