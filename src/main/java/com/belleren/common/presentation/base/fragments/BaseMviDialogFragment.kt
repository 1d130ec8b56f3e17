/*
 * Base dialog fragment that connects an MVI view model to its view. While the view is at least
 * started, it passes each emitted state to renderViewState and each effect to reactToViewEffect.
 * While it is resumed, it shows the view model's common messages as a toast or snackbar. All
 * collectors run in the view lifecycle scope, so they stop and restart with the view.
 */
package com.belleren.common.presentation.base.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belleren.common.domain.model.AppMessageType
import com.belleren.common.presentation.base.mvi.BaseMviView
import com.belleren.common.presentation.base.mvi.MviBaseViewModel
import com.belleren.common.utils.showSnackbarMessage
import com.belleren.common.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

abstract class BaseMviDialogFragment<ViewState, ViewEffect, ViewEvent, VDB : ViewDataBinding>
    : BaseBindingDialogFragment<VDB>(), BaseMviView<ViewState, ViewEffect> {

    /**
     * Supplies the three flows collected here: viewState, viewEffect and commonMessageFlow.
     */
    abstract val viewModel: MviBaseViewModel<ViewState, ViewEffect, ViewEvent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and relaunched on return,
            // so collection resumes after the dialog comes back to the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends indefinitely, so each flow needs its own child coroutine
                // or the second would never be reached.
                launch {
                    viewModel.viewState.collect {
                        renderViewState(it)
                    }
                }
                launch {
                    viewModel.viewEffect.collect {
                        reactToViewEffect(it)
                    }
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // Empty messages are dropped, and debounce(1000) waits for one second of
                    // quiet, so only the last message of a burst is shown.
                    viewModel.commonMessageFlow
                        .filter { !it.isEmpty() }
                        .debounce(1000)
                        .collectLatest {
                            val messageString = it.asString(requireContext())
                            when (it.type) {
                                AppMessageType.TOAST -> showToast(messageString)
                                AppMessageType.SNACK_BAR -> {
                                    // The snackbar is anchored to the dialog's binding root view.
                                    showSnackbarMessage(
                                        message = messageString,
                                        root = binding.root
                                    )
                                }

                                AppMessageType.DIALOG -> {
                                    // Dialog messages are shown as a toast
                                    showToast(messageString)
                                }

                                else -> {}
                            }
                        }
                }
            }
        }
    }
}
