/*
 * Loads the current driver's profile from the repository on the IO dispatcher. A missing profile
 * becomes an exception, so callers get a non-null VicDriver or a failure.
 */
package com.belleren.orderconfirmation.domain.usecases

import com.belleren.common.domain.model.DriverProfileNotFoundException
import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Use case
 * Implements business rules
 */
internal class UsecaseGetCurrentDriverInfo @Inject constructor(
    private val repository: VicDriverRepository,
    private val dispatchersProvider: DispatchersProvider
) {
    suspend operator fun invoke(): VicDriver {
        return withContext(dispatchersProvider.io()) {
            // A null from the repository throws DriverProfileNotFoundException inside withContext,
            // and the exception is rethrown to whoever invoked the use case.
            repository.getCurrentDriverInfo() ?: throw DriverProfileNotFoundException()
        }
    }
}
