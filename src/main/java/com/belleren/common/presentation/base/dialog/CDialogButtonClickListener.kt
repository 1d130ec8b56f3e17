/*
 * Empty defaults for both buttons, so listeners override only the clicks they handle.
 */
package com.belleren.common.presentation.base.dialog

import androidx.fragment.app.DialogFragment

abstract class CDialogButtonClickListener : BaseDialogButtonClickListener {
    override fun onPositiveBtnClicked(dialog: DialogFragment?) {}
    override fun onNegativeBtnClicked(dialog: DialogFragment?) {}
}
