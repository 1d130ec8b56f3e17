/*
 * Binds a UiVicInstantOrder into an order row and turns four button taps into listener calls that
 * carry a phone number or the order id. Text fields are copied as they are, with no placeholder
 * for empty values. Click handlers are attached once in init and read rowItem when tapped, so they
 * follow whatever item the holder was last bound to, and before any bind they do nothing. Null
 * phone numbers and order ids reach the listener as empty strings.
 */
package com.belleren.common.presentation.adapters

import android.content.Context
import com.belleren.common.databinding.ListitemVicOrderBinding
import com.belleren.common.presentation.base.adapter.BaseViewHolder
import com.belleren.common.presentation.interfaces.IOrderClickListener
import com.belleren.common.presentation.model.UiVicInstantOrder

class VicOrderPagingVH(
    private val context: Context,
    val binding: ListitemVicOrderBinding,
    private val clickListener: IOrderClickListener
) : BaseViewHolder<UiVicInstantOrder, ListitemVicOrderBinding>(binding) {

    override fun bind() {
        val rowItem = rowItem ?: return
        with(binding) {
            tvOrderIdValue.text = rowItem.orderId
            tvOrderRouteValue.text = rowItem.orderRoute
            tvCreatedAtValue.text = rowItem.createdAt
            tvOrderPickUpAddressValue.text = rowItem.pickupPlace
            tvOrderDropAddressValue.text = rowItem.dropPlace
            tvOrderProductTypeValue.text = rowItem.productType
            tvOrderProductQtyValue.text = rowItem.productQty
            tvTransportTypeValue.text = rowItem.transportType
        }
    }

    init {
        binding.btnCallViaViettel.setOnClickListener {
            val rowItem = rowItem ?: return@setOnClickListener
            clickListener.onMobifoneNumberClicked(rowItem.viettelNumber ?: "")
        }
        binding.btnCallViaMobiphone.setOnClickListener {
            val rowItem = rowItem ?: return@setOnClickListener
            clickListener.onViettelNumberClicked(rowItem.mobifoneNumber ?: "")
        }
        binding.btnChatWithVicStaff.setOnClickListener {
            val rowItem = rowItem ?: return@setOnClickListener
            // Both the chat and the voice-call buttons send only the order id, so the listener
            // tells the two actions apart by which method is called.
            clickListener.onCreateFreeRoomChatClicked(rowItem.orderId ?: "")
        }
        binding.btnCallVicStaff.setOnClickListener {
            val rowItem = rowItem ?: return@setOnClickListener
            clickListener.onMakeAFreeVoiceChatClicked(rowItem.orderId ?: "")
        }
    }
}
