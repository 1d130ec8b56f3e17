/*
 * Converts an instant order to its display model. DateTimeUtils formats the creation date into a
 * string, the goods fields are renamed to product fields, and the nested contact's two numbers are
 * lifted to top-level fields.
 */
package com.belleren.common.presentation.model.mappers

import com.belleren.common.domain.model.VicInstantOrder
import com.belleren.common.presentation.model.UiVicInstantOrder
import com.belleren.common.utils.DateTimeUtils
import javax.inject.Inject

class UiVicOrderMapper @Inject constructor() : UiMapper<VicInstantOrder, UiVicInstantOrder> {
    override fun mapToView(input: VicInstantOrder): UiVicInstantOrder {
        return with(input) {
            // orderRequest becomes the displayed note, and the remaining fields are copied as they
            // are.
            UiVicInstantOrder(
                orderId = orderId,
                createdAt = DateTimeUtils.convertDateToOutputString(createdAt),
                orderRoute = orderRoute,
                pickupPlace = pickupPlace,
                dropPlace = dropPlace,
                productType = goodType,
                productQty = goodQty,
                orderNote = orderRequest,
                transportType = transportType,
                mobifoneNumber = contact.mobiNumber,
                viettelNumber = contact.viettelNumber
            )
        }
    }
}
