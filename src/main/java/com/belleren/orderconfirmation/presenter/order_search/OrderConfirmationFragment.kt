/*
 * Lets the user type an order ID and search for it, passing text changes and button clicks to
 * OrderConfirmationViewModel as events and drawing what it sends back. configUIComponents wires
 * the binding and listeners; an ID that arrives in the navigation arguments is written into the
 * field and searched after a short delay. renderViewState applies each state to the form, and
 * reactToViewEffect handles one-off results by showing a not-found dialog or by opening the
 * signing screen with the found receipt.
 */
package com.belleren.orderconfirmation.presenter.order_search

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belleren.common.utils.observeTextChanges
import com.belleren.common.utils.showCommonDialog
import com.belleren.orderconfirmation.R
import com.belleren.orderconfirmation.databinding.FragmentOrderConfirmationBinding
import com.belleren.orderconfirmation.presenter.order_search.mvi.OrderConfirmationEvent
import com.belleren.orderconfirmation.presenter.order_search.mvi.OrderConfirmationViewEffect
import com.belleren.orderconfirmation.presenter.order_search.mvi.OrderConfirmationViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderConfirmationFragment :
    Hilt_OrderConfirmationFragment<
            OrderConfirmationViewState,
            OrderConfirmationViewEffect,
            OrderConfirmationEvent,
            FragmentOrderConfirmationBinding
            >() {
    // Scoped to this fragment through viewModels(), so the same instance survives configuration
    // changes while the fragment exists.
    override val viewModel: OrderConfirmationViewModel by viewModels()
    private val args: OrderConfirmationFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = R.layout.fragment_order_confirmation

    override fun configUIComponents() {
        // Exposes the ViewModel to the layout's data-binding expressions, and the lifecycle owner
        // lets LiveData-backed bindings refresh while the view is alive.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initFormValidation()
        initClickListeners()

        // The argument defaults to an empty string, so opening the screen without it skips the
        // automatic search below.
        val receiptId = args.ownerId

        if (receiptId.isNullOrEmpty().not()) {
            binding.edtOrderId.setText(receiptId)
            // Give the screen a moment to settle before searching the order passed in from a notification
            viewModel.viewModelScope.launch {
                delay(500L)
                // Re-reads the argument, which was already checked as non-null and non-empty
                // above, and sends it as a notification-triggered search.
                viewModel.processEvent(
                    OrderConfirmationEvent.OnOrderTriggeredFromNotification(
                        args.ownerId!!
                    )
                )
            }
        }
    }

    private fun initClickListeners() {
        binding.btnSearchOrderById.setOnClickListener {
            viewModel.processEvent(OrderConfirmationEvent.OnFindOrderButtonClicked)
        }
    }

    private fun initFormValidation() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // observeTextChanges yields LiveData, whose current value is replayed on collection;
            // drop(1) skips that replay, and distinctUntilChanged keeps the ViewModel from getting
            // the same text twice in a row.
            binding.edtOrderId.observeTextChanges()
                .asFlow()
                .drop(1)
                .distinctUntilChanged()
                .collect { inputText ->
                    viewModel.processEvent(OrderConfirmationEvent.OrderIdChanged(inputText))
                }
        }
    }

    override fun registerObservers() {
        observeViewStatesUpdates()
        observeViewEffectsUpdate()
    }

    private fun observeViewStatesUpdates() {

    }

    override fun renderViewState(viewState: OrderConfirmationViewState) {
        // Only hides the form when the feature is unsupported; a supported state leaves visibility
        // as it is.
        if (!viewState.isFeatureSupported) {
            binding.lnUnsupportedScreen.isVisible = true
            binding.edtOrderIdWrapper.isVisible = false
            binding.btnSearchOrderById.isVisible = false
        }



        // orderIdError is a string resource id that is resolved through getString.
        binding.edtOrderIdWrapper.error = getString(viewState.orderIdError)
        // The search button stays disabled until the state reports the form as valid.
        binding.btnSearchOrderById.isEnabled = viewState.submitBtnActive
    }

    private fun observeViewEffectsUpdate() {

    }

    override fun reactToViewEffect(viewEffect: OrderConfirmationViewEffect) {
        when (viewEffect) {


            is OrderConfirmationViewEffect.ShowReceiptNotFoundDialog -> {
                // Passes only texts, so the dialog closes without triggering any further action
                // here.
                showCommonDialog(
                    "Lỗi",
                    "Không tìm thấy đơn hàng, vui lòng thử lại với mã đơn hàng khác",
                    "OK",
                    "Thôi"
                )
            }

            is OrderConfirmationViewEffect.FoundReceiptAndNavigateToNext -> {
                // The destination must read the receipt under the key "receipt".
                val bundle = bundleOf("receipt" to viewEffect.receipt)
                findNavController().navigate(
                    R.id.action_orderConfirmationFragment_to_orderSignFragment,
                    bundle
                )
            }
        }
    }
}
