/*
 * Binds a UiVicInstantOrder into an order row, replacing each empty text value with "N/A", and
 * forwards four button taps to an optional listener. Handlers are set once in init and read
 * rowItem at tap time, so a recycled holder acts on the item it was last bound to, and taps before
 * the first bind are ignored. A null listener turns every tap into a no-op.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import com.belleren.common.databinding.ListitemVicOrderBinding
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.common.presentation.interfaces.IOrderClickListener
import com.belleren.common.presentation.model.UiVicInstantOrder

class VicOrderVH(
    private val context: Context,
    private val binding: ListitemVicOrderBinding,
    private val clickListener: IOrderClickListener?
) : BaseViewHolder<UiVicInstantOrder, ListitemVicOrderBinding>(binding) {

    override fun bind() {
        val rowItem = rowItem ?: return
        with(binding) {
            // ifEmpty tests only for zero length, so "" becomes "N/A" but a value of " " stays a
            // single space.
            tvOrderIdValue.text = rowItem.orderId.ifEmpty { "N/A" }
            tvOrderRouteValue.text = rowItem.orderRoute.ifEmpty { "N/A" }
            tvCreatedAtValue.text = rowItem.createdAt.ifEmpty { "N/A" }
            tvOrderPickUpAddressValue.text = rowItem.pickupPlace.ifEmpty { "N/A" }
            tvOrderDropAddressValue.text = rowItem.dropPlace.ifEmpty { "N/A" }
            tvOrderProductTypeValue.text = rowItem.productType.ifEmpty { "N/A" }
            tvOrderProductQtyValue.text = rowItem.productQty.ifEmpty { "N/A" }
            tvTransportTypeValue.text = rowItem.transportType.ifEmpty { "N/A" }
        }
    }

    init {
        binding.btnCallViaViettel.setOnClickListener {
            val rowItem = rowItem ?: return@setOnClickListener
            clickListener?.onMobifoneNumberClicked(rowItem.viettelNumber)
        }
        binding.btnCallViaMobiphone.setOnClickListener {
            val rowItem = rowItem ?: return@setOnClickListener
            clickListener?.onViettelNumberClicked(rowItem.mobifoneNumber)
        }
        binding.btnChatWithVicStaff.setOnClickListener {
            val rowItem = rowItem ?: return@setOnClickListener
            clickListener?.onCreateFreeRoomChatClicked(rowItem.orderId)
        }
        binding.btnCallVicStaff.setOnClickListener {
            val rowItem = rowItem ?: return@setOnClickListener
            clickListener?.onMakeAFreeVoiceChatClicked(rowItem.orderId)
        }
    }
}
