/*
 * MainViewModel extension that saves the given driver first, then emits a DriverProfileFetched
 * effect carrying it.
 */
package com.belleren.logistics.viewmodel

import com.belleren.common.domain.model.VicDriver
import com.belleren.logistics.mvi.MainViewEffect

internal suspend fun MainViewModel.syncDriverProfileCompletion(driver: VicDriver) {
    saveCurrentDriverInfo(driver)
    _viewEffect.emit(MainViewEffect.DriverProfileFetched(driver))
}
