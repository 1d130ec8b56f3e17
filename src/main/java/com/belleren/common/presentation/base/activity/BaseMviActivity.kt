/*
 * Connects an MVI view model to an activity: on creation it starts coroutines that, while the
 * activity is at least started, pass view states to renderViewState, view effects to
 * reactToViewEffect and common messages to short toasts. Collection stops when the activity drops
 * below STARTED and resumes on the next start. It also supplies slide animations for navigation
 * and a notification permission check.
 */
package com.belleren.common.presentation.base.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import com.belleren.common.presentation.base.mvi.BaseMviView
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseMviActivity<ViewState, ViewEffect, ViewEvent>
    : BaseActivity(), BaseMviView<ViewState, ViewEffect>, LifecycleOwner {

    abstract val viewModel: MviBaseViewModel<ViewState, ViewEffect, ViewEvent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the three child collectors when the lifecycle falls below
            // STARTED and relaunches them on each return, so the UI is not touched while the
            // activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.viewState.collect { viewState ->
                        renderViewState(viewState)
                    }
                }
                launch {
                    viewModel.viewEffect.collect { viewEffect ->
                        reactToViewEffect(viewEffect)
                    }
                }
                launch {
                    // collectLatest cancels an unfinished handler when a newer message arrives.
                    viewModel.commonMessageFlow.collectLatest { event ->
                        Toast.makeText(
                            this@BaseMviActivity,
                            event.asString(this@BaseMviActivity),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Forward navigation slides in from the right and out to the left, and popping reverses the
     * direction.
     */
    fun getDefaultNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(com.belleren.ui.R.anim.slide_in_right)
            .setExitAnim(com.belleren.ui.R.anim.slide_out_left)
            .setPopEnterAnim(com.belleren.ui.R.anim.slide_in_left)
            .setPopExitAnim(com.belleren.ui.R.anim.slide_out_right)
            .build()
    }

    /**
     * Below Android 13 (TIRAMISU) notifications need no runtime grant, so the check reports true.
     */
    fun isPostNotificationPermissionGrantedAlready(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }
}
