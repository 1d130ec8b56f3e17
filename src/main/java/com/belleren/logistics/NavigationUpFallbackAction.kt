package com.belleren.logistics

/**
 * Second navigate-up action, also delegating to [MainActivity.onSupportNavigateUp].
 */
class NavigationUpFallbackAction(
    private val activity: MainActivity
) : () -> Boolean {

    /**
     * Same behaviour as NavigationUpAction; the activity's result is returned unchanged.
     */
    override fun invoke(): Boolean = activity.onSupportNavigateUp()
}
