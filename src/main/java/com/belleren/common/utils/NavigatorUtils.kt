/*
 * Builds explicit-package intents that open the driver or staff login and main screens by action
 * string. Each public method goes through internalIntent, then adds two flags.
 * FLAG_ACTIVITY_NEW_TASK allows launching from a non-activity context. FLAG_ACTIVITY_CLEAR_TOP
 * removes activities stacked above an existing instance of the target.
 */
package com.belleren.common.utils

import android.content.Context
import android.content.Intent

object NavigatorUtils {
    /**
     * Setting the package limits resolution to this app's own components, so another installed app
     * declaring the same action is not chosen.
     */
    private fun internalIntent(context: Context, action: String): Intent = Intent(action)
        .setPackage(context.packageName)

    fun openDriverLoginIntent(context: Context) = internalIntent(context = context, "com.belleren.driver.login.open").apply {
        addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    fun openDriverMainIntent(context: Context) = internalIntent(context = context, "com.belleren.driver.main.open").apply {
        addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    fun openStaffLoginIntent(context: Context) = internalIntent(context = context, "com.belleren.staff.login.open").apply {
        addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    fun openStaffMainIntent(context: Context) = internalIntent(context = context, "com.belleren.staff.main.open").apply {
        addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }
}
