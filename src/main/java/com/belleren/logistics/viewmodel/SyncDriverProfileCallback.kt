/*
 * Singleton String callback whose invoke ignores its argument and does nothing.
 */
package com.belleren.logistics.viewmodel

internal object SyncDriverProfileCallback : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
