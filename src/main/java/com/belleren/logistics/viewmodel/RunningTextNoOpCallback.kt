/*
 * String callback whose invoke ignores its argument and has no effect.
 */
package com.belleren.logistics.viewmodel

internal object RunningTextNoOpCallback : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
