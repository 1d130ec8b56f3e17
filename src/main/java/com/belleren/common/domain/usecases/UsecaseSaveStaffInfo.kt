/*
 * Stores a staff member's session fields in staff preferences on the IO dispatcher, then gives the
 * staff object to the repository.
 */
package com.belleren.common.domain.usecases

import com.belleren.common.data.preferences.IStaffPreferences
import com.belleren.common.domain.model.VicStaff
import com.belleren.common.domain.repositories.VicStaffRepository
import com.belleren.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

class UsecaseSaveStaffInfo @Inject constructor(
    private val repository: VicStaffRepository,
    private val pref: IStaffPreferences,
    private val dispatchersProvider: DispatchersProvider,
) {

    suspend operator fun invoke(staff: VicStaff): Unit =
        withContext(dispatchersProvider.io()) {
            pref.putStaffId(staff.id)
            pref.putStaffWorkingId(staff.userWorkingId)
            pref.putStaffName(staff.fullName)
            pref.putUserType(staff.userType)
            pref.putStaffAuthToken(staff.token)

            // Reached only after all five preference writes return, and the call suspends until
            // this save finishes.
            repository.saveStaffInfo(staff)
        }
}
