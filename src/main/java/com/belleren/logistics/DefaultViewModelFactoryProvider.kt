/*
 * Exposes an activity's default ViewModel factory as a no-argument function for callers expecting
 * a factory-producing lambda.
 */
package com.belleren.logistics

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default [ViewModelProvider.Factory] for the Activity.
 */
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Read anew on each call; nothing is cached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
