/*
 * Fetches the current driver from the repository on the IO dispatcher, exposed as a suspend invoke
 * operator so callers use the use case like a function.
 */
package com.belleren.common.domain.usecases

import com.belleren.common.domain.model.DriverProfileNotFoundException
import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

class UsecaseGetCurrentDriverInfo @Inject constructor(
    private val repository: VicDriverRepository,
    private val dispatchersProvider: DispatchersProvider
) {
    /**
     * withContext runs the body on io() and suspends the caller until it finishes; any repository
     * exception passes up unchanged.
     */
    suspend operator fun invoke(): VicDriver = withContext(dispatchersProvider.io()) {
        val result = repository.getCurrentDriverInfo()
        // A null driver becomes DriverProfileNotFoundException, so callers always get a non-null
        // driver or that exception.
        result ?: throw DriverProfileNotFoundException()
    }
}
