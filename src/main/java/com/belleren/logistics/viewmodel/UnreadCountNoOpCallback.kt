/*
 * String callback that accepts a value and does nothing with it.
 */
package com.belleren.logistics.viewmodel

internal object UnreadCountNoOpCallback : (String) -> Unit {
    override fun invoke(p1: String) {

    }

}
