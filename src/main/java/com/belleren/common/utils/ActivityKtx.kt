/*
 * Extension helpers for activities and bottom sheets that show a one-button alert, open this app's
 * store listing, read Parcelable extras across API levels, and show or hide the soft keyboard. The
 * alert helper goes through the activity's shared commonDialog field: it dismisses whatever dialog
 * that field holds, then stores and shows the new one. The store opener looks for the Play Store
 * app among the handlers of a market: link and falls back to the web listing. The Parcelable
 * readers use the typed getters on API 33 and later, and the deprecated untyped getters below
 * that.
 */
package com.belleren.common.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belleren.common.presentation.base.activity.BaseActivity
import com.belleren.common.presentation.base.dialog.CAlertDialog
import com.belleren.common.presentation.base.dialog.CDialogButtonClickListener

fun BaseActivity.showSingleActionDialog(
    dialogTitle: String,
    dialogMessage: String,
    actionButtonText: String = "OK",
    dismissWhenTapOutside: Boolean = true,
    positiveBtnClickedAction: (() -> Unit)? = null
) {
    // Dismisses the previous dialog held in commonDialog, so replacing the field does not leave
    // the old dialog on screen.
    commonDialog?.dismiss()
    commonDialog = CAlertDialog.Builder()
        .setSingleAction(true)
        .setDialogTitle(dialogTitle)
        .setDialogMessage(dialogMessage)
        .setDialogCancelable(dismissWhenTapOutside)
        .setDialogPositiveBtnText(actionButtonText)
        .setDialogClickListener(object : CDialogButtonClickListener(){
            override fun onPositiveBtnClicked(dialog: DialogFragment?) {
                // The caller's action runs before the dialog closes; with a null action the button
                // only closes the dialog.
                positiveBtnClickedAction?.invoke()
                dialog?.dismiss()
            }
        })
        .build()
    commonDialog?.show(supportFragmentManager, "")
}

fun AppCompatActivity.openGooglePlay() {
    val appPackageName = packageName // getPackageName() from Context or Activity object
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=$appPackageName")
    )
    var found = false
    // Lists every activity that can handle the market: URI; the loop keeps the first one whose
    // package is com.android.vending.
    val info = packageManager.queryIntentActivities(intent, 0)
    for (i in info.indices) {
        val p = info[i]
        if (p.activityInfo.applicationInfo.packageName == "com.android.vending") {
            val activity = p.activityInfo
            val name = ComponentName(
                activity.applicationInfo.packageName,
                activity.name
            )
            // NEW_TASK launches the store in its own task rather than on top of this activity's
            // back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // An explicit component sends the intent straight to the store app, even when other
            // apps also handle market: links.
            intent.component = name
            found = true
            startActivity(intent)
            break
        }
    }
    // Reached when no matching store activity was found, so the same listing opens as an https
    // URL, usually in a browser.
    if (!found) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
        )
    }
}

/**
 * On API 33 and later the typed getter is used; below that, the safe cast returns null when the
 * stored value is not a T instead of throwing.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    when {
        Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
    }

/**
 * Bundle counterpart of the Intent reader above, with the same API 33 split and the same null
 * result for a missing key or a mismatched type.
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    when {
        Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(key) as? T
    }

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelableArrayList(key, T::class.java)
    } else {
        // Below API 33 the element type comes from T alone, and the list elements are not checked
        // at runtime.
        getParcelableArrayList(key)
    }

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        // As in the Bundle version, the pre-33 list is returned as ArrayList<T> without checking
        // its elements.
        getParcelableArrayListExtra(key)
    }

fun BottomSheetDialogFragment.showKeyboard(edt: AppCompatEditText) {
    // Focus comes first so that the edit text is the view the keyboard attaches to; SHOW_IMPLICIT
    // requests the keyboard without forcing it.
    edt.requestFocus()
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT)
}

fun BottomSheetDialogFragment.hideKeyboard(edt: AppCompatEditText) {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the keyboard by the edit text's window token, so the edit text must still be attached
    // to a window.
    imm.hideSoftInputFromWindow(edt.windowToken, 0)
}

fun BottomSheetDialogFragment.showKeyboard() {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This toggles the keyboard rather than only showing it: if the keyboard is already visible,
    // the call hides it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun BottomSheetDialogFragment.closeKeyboard() {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
}
