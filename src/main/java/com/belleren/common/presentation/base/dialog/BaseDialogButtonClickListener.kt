/*
 * Callbacks for a dialog's positive and negative buttons, each given that dialog.
 */
package com.belleren.common.presentation.base.dialog

import androidx.fragment.app.DialogFragment

interface BaseDialogButtonClickListener {
    fun onPositiveBtnClicked(dialog: DialogFragment?)
    fun onNegativeBtnClicked(dialog: DialogFragment?)
}
