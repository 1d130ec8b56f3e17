/*
 * Wraps another ViewModelStoreOwner producer and calls it anew on every invoke instead of caching
 * its result.
 */
package com.belleren.chat.presenter.chat_detail

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
