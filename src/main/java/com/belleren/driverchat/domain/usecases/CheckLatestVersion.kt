/*
 * Runs the repository's update check for the installed version code on the IO dispatcher, so
 * callers can suspend without blocking.
 */
package com.belleren.driverchat.domain.usecases

import com.belleren.common.domain.model.VicLatestUpdate
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

data class CheckLatestVersion @Inject constructor(
    private val repository: VicDriverRepository,
    private val dispatchersProvider: DispatchersProvider
) {

    /**
     * As an operator, callers invoke the instance like a function; the result, null included,
     * passes through unchanged.
     */
    suspend operator fun invoke(currentVersionCode: Int): VicLatestUpdate? {
        return withContext(dispatchersProvider.io()) {
            repository.checkForUpdate(currentVersionCode = currentVersionCode)
        }
    }
}
