/*
 * Exception that requires a message and adds no other behaviour.
 */
package com.belleren.common.domain.model

class CommonException(messsage: String): Exception(messsage)
