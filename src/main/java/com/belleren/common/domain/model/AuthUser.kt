/*
 * Holds an authenticated user's numeric id, name, type string and token.
 */
package com.belleren.common.domain.model

data class AuthUser(
   val authUserId: Int,
   val authUserName: String,
   val authUserType: String,
   val authUserToken: String
)
