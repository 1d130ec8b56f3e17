/*
 * A sealed set of one-off effects. The objects are bare signals, while the data classes carry
 * update info, the running text or a fetched driver profile.
 */
package com.belleren.logistics.mvi

import com.belleren.common.domain.model.VicDriver
import com.belleren.common.domain.model.VicLatestUpdate

sealed class MainViewEffect {

    data class ShowNewAppVersionDetectedDialog(
        val updateInfo: VicLatestUpdate
    ) : MainViewEffect()

    object StartLocationUpdateService : MainViewEffect()


    data class RunningTextChanged(
        val runningText: String
    ) : MainViewEffect()

    object TriggerFeedbackDialog : MainViewEffect()

    data class DriverProfileFetched(
        val profile: VicDriver
    ) : MainViewEffect()
}
