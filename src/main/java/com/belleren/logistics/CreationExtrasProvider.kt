package com.belleren.logistics

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the [CreationExtras] from [extrasProducer], falling back to the
 * Activity's default creation extras when there is no producer or it
 * returns null.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * The producer runs on every invoke without caching; activity defaults are read only when it
     * is absent or yields null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
