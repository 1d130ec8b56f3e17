package com.belleren.logistics

/**
 * Navigate-up action that delegates to [MainActivity.onSupportNavigateUp].
 */
class NavigationUpAction(
    private val activity: MainActivity
) : () -> Boolean {

    /**
     * The result is passed through unchanged from the activity's onSupportNavigateUp.
     */
    override fun invoke(): Boolean = activity.onSupportNavigateUp()
}
