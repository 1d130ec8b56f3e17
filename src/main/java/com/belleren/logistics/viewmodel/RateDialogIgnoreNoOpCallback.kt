/*
 * String callback that ignores its argument and returns without any effect.
 */
package com.belleren.logistics.viewmodel

internal object RateDialogIgnoreNoOpCallback : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
