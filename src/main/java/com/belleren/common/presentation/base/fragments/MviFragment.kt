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

/**
 * A data-bound screen that renders its view model's state and effects while started, and shows
 * the view model's common messages while resumed.
 */
abstract class MviFragment<ViewState, ViewEffect, ViewEvent, VDB : ViewDataBinding>
    : BaseBindingFragment<VDB>(), BaseMviView<ViewState, ViewEffect> {

    abstract val viewModel: MviBaseViewModel<ViewState, ViewEffect, ViewEvent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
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
                viewModel.commonMessageFlow
                    .filter { !it.isEmpty() }
                    .debounce(1000)
                    .collectLatest {
                        val messageString = it.asString(requireContext())
                        when (it.type) {
                            AppMessageType.SNACK_BAR -> showSnackbarMessage(messageString, binding.root)
                            else -> showToast(messageString)
                        }
                    }
            }
        }
    }
}
