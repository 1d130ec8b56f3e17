/*
 * Exception with an optional message that defaults to an empty string.
 */
package com.belleren.common.domain.model

class ErrorCantGetAllCitiesList(message: String = ""): Exception(message)
