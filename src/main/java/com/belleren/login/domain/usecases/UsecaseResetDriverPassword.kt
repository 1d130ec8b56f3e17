/*
 * Resets a driver's password by phone number, running the repository call on the IO dispatcher and
 * returning its Boolean to the suspending caller. There is no error callback, so anything the
 * repository throws reaches the caller.
 */
package com.belleren.login.domain.usecases

import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UsecaseResetDriverPassword @Inject constructor(
  private val repository: VicDriverRepository,
  private val dispatchersProvider: DispatchersProvider
) {
  suspend operator fun invoke(
    phone: String,
    password: String
  ) : Boolean = withContext(dispatchersProvider.io()) {
    repository.resetPassword(phone, password)
  }
}
