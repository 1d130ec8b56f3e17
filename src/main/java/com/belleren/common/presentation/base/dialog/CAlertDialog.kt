/*
 * Shows a full-width alert dialog whose title, message, button texts, hint image and cancelability
 * come from a Builder. build() copies the Builder's values into private fields of a new dialog,
 * and onViewCreated later pushes them into the data-bound layout and wires both buttons to the
 * listener. Because these fields live only in memory, a dialog the system recreates is dismissed
 * in onCreate. Callers must give the Builder a click listener, or build() throws.
 */
package com.belleren.common.presentation.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.belleren.common.R
import com.belleren.common.databinding.CustomAlertDialogBinding

class CAlertDialog : DialogFragment() {
    lateinit var binding: CustomAlertDialogBinding

    private var mDialogTitle: String = ""
    private var mDialogMessage: String = ""
    private var mDialogPositiveBtnText: String = ""
    private var mDialogNegativeBtnText: String = ""
    private var mDialogCancelable: Boolean = true
    private var mClickListener: BaseDialogButtonClickListener? = null
    private var mIsSingleAction: Boolean = false
    /**
     * First says whether to show the hint image, second is its drawable resource; the Builder
     * defaults this to null, and null leaves the image view as the layout defines it, untouched.
     */
    private var mHintImageConfig: Pair<Boolean, Int>? = Pair(false, -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The texts and the listener are fields that no state keeps, so a dialog the system
        // restores closes; its screen shows the dialog again when it needs it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_alert_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            dialogTitle = mDialogTitle
            dialogMessage = mDialogMessage
            positiveBtnText = mDialogPositiveBtnText
            negativeBtnText = mDialogNegativeBtnText
            if (mHintImageConfig != null) {
                if (mHintImageConfig!!.first) {
                    imvHint.visibility = View.VISIBLE
                    imvHint.setImageResource(mHintImageConfig!!.second)
                } else {
                    imvHint.visibility = View.GONE
                }
            }

            // Single action hides only the negative button; the positive one stays.
            if (mIsSingleAction) {
                btnNegative.visibility = View.GONE
            }
            btnNegative.setOnClickListener {
                mClickListener?.onNegativeBtnClicked(this@CAlertDialog)
            }
            // Clicks do not close the dialog; the listener receives the dialog and must dismiss
            // it.
            btnPositive.setOnClickListener {
                mClickListener?.onPositiveBtnClicked(this@CAlertDialog)
            }
            // Taken from the Builder; false stops Back presses and outside taps from cancelling
            // the dialog.
            isCancelable = mDialogCancelable
        }
    }

    override fun onStart() {
        super.onStart()
        // Width matches the screen and height wraps the content; by onStart the dialog and its
        // window have been created.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    }


    /**
     * Collects dialog options; each fluent setter returns this Builder so calls chain, and build()
     * turns the values into a dialog.
     */
    data class Builder(
        var dialogTitle: String? = null,
        var dialogMessage: String? = null,
        var singleAction: Boolean = false,
        var dialogCancelable: Boolean = true,
        var dialogPositiveBtnText: String? = null,
        var dialogNegativeBtnText: String? = null,
        var hintImageConfig: Pair<Boolean, Int>? = null,
        var dialogButtonClickListener: BaseDialogButtonClickListener? = null
    ) {

        // JVM names differ from the property setters of the same name
        @JvmName("setSingleAction_2")
        fun setSingleAction(isSingleAction: Boolean) = apply { this.singleAction = isSingleAction }
        @JvmName("setDialogTitle_2")
        fun setDialogTitle(title: String) = apply { this.dialogTitle = title }
        @JvmName("setDialogMessage_2")
        fun setDialogMessage(message: String) = apply { this.dialogMessage = message }
        @JvmName("setDialogCancelable_2")
        fun setDialogCancelable(cancelable: Boolean) =
            apply { this.dialogCancelable = cancelable }

        @JvmName("setDialogPositiveBtnText_2")
        fun setDialogPositiveBtnText(text: String) =
            apply { this.dialogPositiveBtnText = text }

        @JvmName("setDialogNegativeBtnText_2")
        fun setDialogNegativeBtnText(text: String) =
            apply { this.dialogNegativeBtnText = text }

        /**
         * First flag shows the image, second names its drawable; a false flag hides the image
         * view.
         */
        fun setShowHintImage(hintImageConfig: Pair<Boolean, Int>) =
            apply { this.hintImageConfig = hintImageConfig }

        fun setDialogClickListener(clickListener: BaseDialogButtonClickListener) =
            apply { this.dialogButtonClickListener = clickListener }


        fun build(): CAlertDialog {
            val alertDialog = CAlertDialog()
            // Checked before any field is copied; a missing listener throws a plain Exception.
            if (dialogButtonClickListener == null)
                throw Exception("Missing Dialog Button Click Listener ...")
            alertDialog.apply {
                // Null texts become empty strings, so the layout gets no nulls.
                mDialogTitle = dialogTitle.orEmpty()
                mDialogMessage = dialogMessage.orEmpty()
                mDialogPositiveBtnText = dialogPositiveBtnText.orEmpty()
                mDialogNegativeBtnText = dialogNegativeBtnText.orEmpty()
                mClickListener = dialogButtonClickListener
                mIsSingleAction = singleAction
                mHintImageConfig = hintImageConfig
                mDialogCancelable = dialogCancelable
            }
            return alertDialog
        }
    }

}
