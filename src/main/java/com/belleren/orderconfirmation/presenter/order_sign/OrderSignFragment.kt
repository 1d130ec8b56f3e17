/*
 * Shows a driver's order receipt and lets the driver accept it for delivery. The receipt arrives
 * as a parcelable fragment argument and is handed to the view model as a loaded event in onCreate.
 * It comes back through view state, which renderViewState copies field by field into the bound
 * views. Pressing the receive button opens a confirmation dialog that can send the sign event. The
 * outcome returns as a one-off view effect, shown as an error dialog or a success toast.
 */
package com.belleren.orderconfirmation.presenter.order_sign

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.belleren.common.domain.model.VicReceiptOfOrderForDriver
import com.belleren.common.utils.showCommonDialog
import com.belleren.common.utils.showToast
import com.belleren.orderconfirmation.R
import com.belleren.orderconfirmation.databinding.FragmentOrderSignBinding
import com.belleren.orderconfirmation.presenter.order_sign.mvi.OrderSignEvent
import com.belleren.orderconfirmation.presenter.order_sign.mvi.OrderSignViewEffect
import com.belleren.orderconfirmation.presenter.order_sign.mvi.OrderSignViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderSignFragment :
    Hilt_OrderSignFragment<OrderSignViewState, OrderSignViewEffect, OrderSignEvent, FragmentOrderSignBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes;
     * the same instance is also given to the layout binding below.
     */
    override val viewModel: OrderSignViewModel by viewModels()
    override fun getLayoutResId(): Int = R.layout.fragment_order_sign

    /**
     * Filled only from the "receipt" argument; when that key is missing, no loaded event is sent
     * and the screen shows whatever receipt the view state already holds.
     */
    private var receipt: VicReceiptOfOrderForDriver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again after the fragment is recreated, so the view model can receive the
        // same receipt more than once.
        receipt = arguments?.getParcelable("receipt")
        receipt?.let { item ->
            viewModel.processEvent(OrderSignEvent.OnReceiptLoaded(item))
        }
    }

    override fun configUIComponents() {
        binding.apply {
            viewModel = this@OrderSignFragment.viewModel
            // The view lifecycle, not the fragment's, makes bound observers stop when the view is
            // destroyed while the fragment stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
        }

        initFormValidation()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.btnReceiveOrder.setOnClickListener {
            // The sign event is sent only from the lambda passed to this dialog, never straight
            // from the button click, so the driver must confirm first.
            showCommonDialog(
                "Xác nhận",
                "Bạn có muốn nhận vận chuyển đơn hàng này không? Nếu có, vui lòng đọc kĩ hợp đồng trước khi bấm vào nút Xác nhận.\nAcme Freight xin cảm ơn.",
                "Nhận đơn",
                "Thôi",
                { viewModel.processEvent(OrderSignEvent.OnSignReceiptButtonClicked) }
            )
        }
    }

    /**
     * Effects are one-off: a failure shows a dialog that includes the error message, and a success
     * shows only a toast.
     */
    override fun reactToViewEffect(it: OrderSignViewEffect) {
        when (it) {
            is OrderSignViewEffect.ShowCantReceiveToDeliverThisOrderDialog -> {
                showCommonDialog(
                    "Lỗi",
                    "Có lỗi xảy ra trong quá trình xác nhận đơn hàng: ${it.errorMessage}"
                )
            }

            is OrderSignViewEffect.ShowReceiveToDeliverThisOrderDialog -> {
                showToast(
                    "Bạn đã xác nhận vận chuyển đơn hàng thành công. Acme Freight sẽ sớm liên hệ với bạn qua SĐT đã đăng ký."
                )
            }
        }
    }

    override fun registerObservers() {
    }

    override fun renderViewState(it: OrderSignViewState) {
        binding.apply {
            // Every value uses safe calls, so a null receipt or null section passes null to
            // setText, which leaves that field empty.
            tvOrderId.text = it.receipt?.receiptId

            tvOrderCreatorName.text = it.receipt?.creatorInfo?.name
            tvOrderCreatorPhone.text = it.receipt?.creatorInfo?.phone

            tvVehicleOwnerName.text = it.receipt?.vehicleInfo?.vehicleOwnerName
            tvVehicleDriverName.text = it.receipt?.vehicleInfo?.vehicleDriverName
            tvVehicleDriverPhone.text = it.receipt?.vehicleInfo?.vehicleDriverPhone
            tvVehicleNumber.text = it.receipt?.vehicleInfo?.vehicleNumber
            tvVehicleWeight.text = it.receipt?.vehicleInfo?.vehicleWeight

            tvDepositReceiverAccountName.text =
                it.receipt?.depositReceiverInfo?.accountName
            tvDepositAccountNumber.text =
                it.receipt?.depositReceiverInfo?.accountNumber
            tvDepositAccountBank.text =
                it.receipt?.depositReceiverInfo?.accountBank

            tvDatetimePickup.text =
                it.receipt?.timeAndPlaceInfo?.goodPickupDateTime
            tvPlacePickup.text = it.receipt?.timeAndPlaceInfo?.goodPickupPlace
            tvDatetimeReturn.text =
                it.receipt?.timeAndPlaceInfo?.goodReturnDateTime
            tvPlaceReturn.text =
                it.receipt?.timeAndPlaceInfo?.goodReturnPlace
            tvReceiverPhone.text =
                it.receipt?.timeAndPlaceInfo?.goodReceiverPhoneNumber

            tvGoodType.text = it.receipt?.goodGeneralInfo?.goodType
            tvGoodQty.text = it.receipt?.goodGeneralInfo?.goodQty
            tvPricePerUnit.text = it.receipt?.goodGeneralInfo?.goodPricePerUnit
            tvFinalFee.text = it.receipt?.goodGeneralInfo?.goodTotalFee
            tvNote.text = it.receipt?.goodGeneralInfo?.note

            // Two separate state flags drive these views; isVisible set to false hides a view as
            // GONE, so it takes no space in the layout.
            btnReceiveOrder.isVisible = it.signReceiptButtonVisible
            tvYouReceivedThisOrder.isVisible = it.tvYouReceivedThisOrderVisible
            tvYouReceivedThisOrder.text = it.confirmedMessage
        }
    }

    private fun initFormValidation() {
    }

}
