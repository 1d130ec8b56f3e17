/*
 * Fetches the instant orders from the driver repository on the IO dispatcher and turns an empty
 * result into an exception.
 */
package com.belleren.orders.domain.usecases

import com.belleren.common.domain.model.VicInstantOrder
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

class UsecaseFetchAllInstantOrders @Inject constructor(
    private val repository: VicDriverRepository,
    private val dispatchersProvider: DispatchersProvider
) {
    suspend operator fun invoke(): List<VicInstantOrder> = withContext(dispatchersProvider.io()) {
        val result = repository.fetchInstantOrders()
        // An empty list is thrown as a generic Exception, so callers must catch it to handle "no
        // orders"; a non-empty list is returned as the repository gave it.
        if (result.isEmpty()) throw Exception("No result found")
        else {
            result
        }
    }
}
