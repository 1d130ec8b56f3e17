package com.belleren.logistics

import com.belleren.logistics.dialog.CitiesConfigBottomSheetDialog

/**
 * Handles the user's answer in the cities-configured prompt.
 * - invoke(false): dismiss and ask to update vehicle configuration.
 * - invoke(true):  dismiss and finish the task's activities.
 */
class CitiesConfigAnswerHandler(
    private val dialog: CitiesConfigBottomSheetDialog,
    private val activity: MainActivity
) : (Boolean) -> Unit {

    override fun invoke(finish: Boolean) {
        // Dismissed first in both branches; false chains straight into the vehicles prompt instead
        // of ending the flow.
        dialog.dismiss()
        if (finish) activity.finishAffinity() else activity.askUserToUpdateVehiclesConfigured()
    }
}
