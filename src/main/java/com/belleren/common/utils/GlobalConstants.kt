/*
 * Holds shared constants: a Vietnamese phone number pattern and the development and production
 * file endpoint base addresses.
 */
package com.belleren.common.utils

import kotlin.text.Regex

object GlobalConstants {
    val VIETNAM_PHONE_NUMBER_REGEX = Regex("(((\\+|)84)|0)(3|5|7|8|9)+([0-9]{8})\\b")


    const val FILE_ENDPOINT_DEV = "https://dev-api.cargo-app.example"
    const val FILE_ENDPOINT_PROD = "https://api.cargo-app.example"
}
