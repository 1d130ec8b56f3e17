/*
 * Exposes an activity's ViewModelStore as a no-argument function for callers expecting a
 * store-producing lambda.
 */
package com.belleren.logistics

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the Activity-scoped [ViewModelStore].
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    /**
     * Fetched on each invocation, not cached.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
