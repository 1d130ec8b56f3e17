package com.belleren.common.presentation.base.activity

import androidx.appcompat.app.AppCompatActivity
import com.belleren.common.presentation.base.dialog.CAlertDialog

/**
 * Base activity that holds a common dialog and dismisses it when the activity is destroyed
 */
open class BaseActivity : AppCompatActivity() {

    var commonDialog: CAlertDialog? = null

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its activity.
        commonDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        super.onDestroy()
    }
}
