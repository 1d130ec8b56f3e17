/*
 * Fetches the order receipt for a driver, keyed by owner ID, by running the repository lookup on
 * the IO dispatcher and returning its result unchanged.
 */
package com.belleren.orderconfirmation.domain.usecases

import com.belleren.common.domain.model.VicReceiptOfOrderForDriver
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Use case
 * Implements business rules
 */
class UsecaseGetOrderReceipt @Inject constructor(
    private val repository: VicDriverRepository,
    private val dispatchersProvider: DispatchersProvider
) {
    /**
     * The invoke operator lets callers write useCase(ownerId), and because it suspends, the call
     * must be made from a coroutine.
     */
    suspend operator fun invoke(ownerId: String): VicReceiptOfOrderForDriver {
        return withContext(dispatchersProvider.io()) {
            repository.getReceiptOfOrderForDriver(ownerId)
        }
    }
}
