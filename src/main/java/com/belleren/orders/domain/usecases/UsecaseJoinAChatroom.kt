/*
 * Creates a chat room for an owner id through the repository, stores that room, and returns it,
 * all on the IO dispatcher.
 */
package com.belleren.orders.domain.usecases

import com.belleren.common.domain.model.VicChatRoom
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

data class UsecaseJoinAChatroom @Inject constructor(
    private val repository: VicDriverRepository,
    private val dispatchersProvider: DispatchersProvider
) {
    suspend operator fun invoke(ownerId: String): VicChatRoom =
        withContext(dispatchersProvider.io()) {
            val result = repository.makeAChatRoom(ownerId)
            // Runs only after creation succeeds; if makeAChatRoom throws, nothing is stored and
            // the exception reaches the caller.
            repository.storeSingleChatRoom(result)
            result
        }
}
