/*
 * Writes the driver's session fields into driver preferences on the IO dispatcher, then hands the
 * whole driver object to the repository. The caller stays suspended until every write has run. The
 * orders flag is worked out from the user type instead of being copied.
 */
package com.belleren.common.domain.usecases

import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

class UsecaseSaveDriverInfo @Inject constructor(
    private val repository: VicDriverRepository,
    private val pref: IDriverPreferences,
    private val dispatchersProvider: DispatchersProvider,
) {

    suspend operator fun invoke(driver: VicDriver): Unit = withContext(dispatchersProvider.io()) {
        pref.putDriverAuthToken(driver.token)
        pref.putDriverId(driver.id)
        pref.putDriverName(driver.fullName)
        pref.putLocationFeatureNeeded(driver.locationRequired)
        // have orders, unless is some special user type
        val ordersRequired = driver.isNormalUser() || driver.isTkcUser()
        pref.putOrdersFeatureNeeded(ordersRequired)
        pref.putSupporterCode(driver.supporterCode)
        pref.putUserType(driver.userType)
        pref.putDriverWorkingId(driver.userWorkingId)
        pref.putCitiesConfigured(driver.isCitiesConfigured)
        pref.putVehiclesConfigured(driver.isVehiclesConfigured)
        // Runs last, so all preferences are already stored when the repository save starts. An
        // exception from any earlier write skips this save.
        repository.saveCurrentDriverInfo(driver)
    }
}
