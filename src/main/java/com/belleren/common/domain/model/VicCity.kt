/*
 * A city with a mutable flag for whether it is registered.
 */
package com.belleren.common.domain.model

data class VicCity(val id : Int, val name :String, var isRegistered : Boolean)
