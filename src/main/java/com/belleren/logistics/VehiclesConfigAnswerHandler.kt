package com.belleren.logistics

import com.belleren.logistics.dialog.VehiclesConfigBottomSheetDialog

/**
 * Handles the user's answer in the vehicles-configured prompt.
 * - invoke(false): dismiss only.
 * - invoke(true):  dismiss and finish the task's activities.
 */
class VehiclesConfigAnswerHandler(
    private val dialog: VehiclesConfigBottomSheetDialog,
    private val activity: MainActivity
) : (Boolean) -> Unit {

    override fun invoke(finish: Boolean) {
        dialog.dismiss()
        // On false nothing follows; the cities handler is the one that chains into this prompt.
        if (finish) activity.finishAffinity()
    }
}
