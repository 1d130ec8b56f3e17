/*
 * String callback that does nothing with its argument.
 */
package com.belleren.logistics.viewmodel

private object RateThisAppNoOpCallback : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
