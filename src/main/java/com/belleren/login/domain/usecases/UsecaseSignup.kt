/*
 * Signs up by passing phone, password, FCM token and supporter to the repository on the IO
 * dispatcher, and returns the repository's Int result.
 */
package com.belleren.login.domain.usecases

import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UsecaseSignup @Inject constructor(
    private val repository: VicDriverRepository,
    private val dispatchersProvider: DispatchersProvider
) {
    /**
     * Suspends until the repository call returns, so it must be called from a coroutine.
     */
    suspend operator fun invoke(
        phone: String,
        password: String,
        fcmToken: String,
        supporter: String,
    ): Int {
        return withContext(dispatchersProvider.io()) {
            repository.signup(phone, password, fcmToken, supporter)
        }
    }
}
