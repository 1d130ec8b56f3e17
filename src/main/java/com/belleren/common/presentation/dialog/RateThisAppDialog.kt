/*
 * Shows a non-cancelable rating dialog that either sends the user to the Google Play listing or
 * collects a rating and comment for the caller. The rating bar listener drives everything: each
 * change sets the status text from a string array, recolors it, sets shouldUserRateOnGooglePlay
 * and shows or hides the feedback box. The Rate button then reads that flag to choose a path,
 * while Cancel reports a refusal. The callback is set only through newInstance, and every call on
 * it is skipped when it is null.
 */
package com.belleren.common.presentation.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.belleren.common.databinding.FragmentRateAppBinding
import com.belleren.common.presentation.interfaces.IRateAppCallbackListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * A DialogFragment asking users to rate the app on Google Play, or to send
 * their feedback directly when they give a low rating.
 */
@AndroidEntryPoint
class RateThisAppDialog : Hilt_RateThisAppDialog() {

    /**
     * Assigned in onCreateView, so it must run before onViewCreated touches any view.
     */
    private lateinit var binding: FragmentRateAppBinding
    private var rateAppCallback: IRateAppCallbackListener? = null

    /**
     * Loaded on the first rating change and read at index rating minus one, so the array needs an
     * entry for each whole rating the bar can report.
     */
    private val ratingStatus: List<String> by lazy {
        requireContext().resources.getStringArray(com.belleren.ui.R.array.arr_rating_status).asList()
    }

    /**
     * Starts as true, so pressing Rate before touching the bar opens Google Play.
     */
    var shouldUserRateOnGooglePlay: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, com.belleren.common.R.layout.fragment_rate_app, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps do not close the dialog, so it closes only through the two
        // buttons.
        setCancelable(false)
        initUi()
        initClickListener()
    }

    private fun initClickListener() {
        binding.btnCancel.setOnClickListener {
            rateAppCallback?.onUserDeniedRateThisApp()
            dismiss()
        }

        binding.btnRate.setOnClickListener {
            // A rating of 4 leaves the flag true and opens the store; a rating of 2 sends the
            // typed comment to the callback instead.
            if (shouldUserRateOnGooglePlay) rateOnGooglePlay()
            else sendFeedbackToVicLogisticsDirectly()
        }
    }

    private fun sendFeedbackToVicLogisticsDirectly() {
        val userComment = binding.edtUserFeedback.text.toString()
        // The float rating is truncated, so 2.5 is sent as 2. A bar left at 0 shows the first
        // status but still sends 0.
        val userRating = binding.ratingBar.rating.toInt()
        rateAppCallback?.onUserRatedApp(userRating, userComment)
        dismiss()
    }

    private fun rateOnGooglePlay() {
        val appPackageName = context?.packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
            // Dismissed only after the launch succeeds; a failed launch goes to the web fallback
            // below, which dismisses too.
            dismiss()
        } catch (anfe: ActivityNotFoundException) {
            // Google Play is not installed - redirect to web
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
            dismiss()
        }
    }

    private fun initUi() {
        // Keeps the status text blank until the first rating change.
        binding.status = ""
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            var ratingIndex = rating.toInt()
            // Clamps 0 to 1, so the index never goes below 0.
            if (ratingIndex < 1) ratingIndex = 1
            binding.status = ratingStatus[ratingIndex - 1]
            // For example, 3.5 truncates to 3, reads status index 2, uses the primary color and
            // hides the feedback box.
            if (ratingIndex >= 3) {
                binding.ratingBarStatus.setTextColor(
                    ContextCompat.getColor(requireContext(), com.belleren.ui.R.color.primaryColor)
                )
                shouldUserRateOnGooglePlay = true
                binding.edtUserFeedbackWrapper.visibility = View.GONE
            } else {
                binding.ratingBarStatus.setTextColor(
                    ContextCompat.getColor(requireContext(), com.belleren.ui.R.color.secondaryColor)
                )
                shouldUserRateOnGooglePlay = false
                binding.edtUserFeedbackWrapper.visibility = View.VISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists: full width, and height wrapping the
        // content.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }

    companion object {
        /**
         * The only place that sets the callback, so build the dialog through this factory.
         */
        fun newInstance(callback: IRateAppCallbackListener): RateThisAppDialog {
            val result = RateThisAppDialog()
            result.rateAppCallback = callback
            return result
        }
    }

}
