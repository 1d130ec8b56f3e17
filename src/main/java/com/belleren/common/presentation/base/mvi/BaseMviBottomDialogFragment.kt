/*
 * Base bottom-sheet dialog for an MVI screen. While the view is at least started, it collects the
 * view model's state and effect flows and hands each value to renderViewState or
 * reactToViewEffect. Once registerObservers runs, it shows the view model's common messages while
 * the view is resumed, as a toast or a snackbar depending on their type. Subclasses supply
 * viewModel and the binding type.
 */
package com.belleren.common.presentation.base.mvi

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.belleren.common.domain.model.AppMessageType
import com.belleren.common.presentation.base.fragments.BaseBindingBottomSheetDialogFragment
import com.belleren.common.utils.showSnackbarMessage
import com.belleren.common.utils.showToast

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter

abstract class BaseMviBottomDialogFragment<ViewState, ViewEffect, ViewEvent, VDB : ViewDataBinding>: BaseBindingBottomSheetDialogFragment<VDB>(),
    BaseMviView<ViewState, ViewEffect> {

    abstract val viewModel: MviBaseViewModel<ViewState, ViewEffect, ViewEvent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each flow gets its own coroutine because collect suspends until cancelled, so a second
        // collect in the same block would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { renderViewState(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEffect.collect { reactToViewEffect(it) }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    @OptIn(FlowPreview::class)
    override fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel
                        .commonMessageFlow
                        .filter { it.isEmpty().not() }
                        .debounce(1000)
                        .collectLatest { errorState ->
                            val context = requireContext()
                            val message = errorState.asString(context)
                            when (errorState.type) {
                                AppMessageType.TOAST -> showToast(
                                    msg = message
                                )

                                AppMessageType.SNACK_BAR -> {
                                    showSnackbarMessage(
                                        message = message, binding.root
                                    )
                                }

                                // Dialog messages are shown as a toast for now
                                AppMessageType.DIALOG -> {
                                    showToast(message)
                                }

                                // Messages of this type are filtered and debounced like the others
                                // but never displayed.
                                AppMessageType.NOTIFICATION_BUBBLE -> {
                                }
                            }
                        }
                }

            }
        }
    }
}
