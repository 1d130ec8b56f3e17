/*
 * Confirms receipt of an order for the given owner ID through the repository and returns the
 * resulting receipt. The repository call runs on the IO dispatcher.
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
class UsecaseConfirmOrder @Inject constructor(
    private val repository: VicDriverRepository,
    private val dispatchersProvider: DispatchersProvider
) {
    suspend operator fun invoke(ownerId: String): VicReceiptOfOrderForDriver {
        // withContext suspends the caller until the repository call completes on the IO
        // dispatcher, and any exception thrown there propagates back to the caller.
        return withContext(dispatchersProvider.io()) {
            repository.confirmReceiveOrder(ownerId)
        }
    }
}
