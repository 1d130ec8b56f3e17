/*
 * Builds the domain VicInstantOrder from a nullable API instant order. It moves owner-based API
 * fields into order fields, formats a quantity string from weight and unit, and converts the
 * creation timestamp through DateTimeUtils.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiInstantOrder
import com.belleren.common.domain.model.VicInstantContact
import com.belleren.common.domain.model.VicInstantOrder
import com.belleren.common.utils.DateTimeUtils
import java.util.Calendar
import javax.inject.Inject

class ApiVicInstantOrderMapper @Inject constructor() : ApiMapper<ApiInstantOrder?, VicInstantOrder> {

    override fun mapToDomain(apiEntity: ApiInstantOrder?): VicInstantOrder {
        // orderId is taken from ownerId. goodQty uses "%.0f %s", so a weight of 12.6 with unit
        // "kg" gives "13 kg", and a null weight and unit give "0 " with a trailing space. A null
        // createdAt is replaced by the current time in milliseconds, so the date shown is the
        // moment of mapping rather than an empty value.
        return VicInstantOrder(
                orderId = apiEntity?.ownerId ?: "",
                orderRoute = apiEntity?.deliverRoute ?: "",
                pickupPlace = apiEntity?.ownerFrom ?: "",
                dropPlace = apiEntity?.ownerTo ?: "",
                goodType = apiEntity?.goodType ?: "",
                goodQty = String.format("%.0f %s", apiEntity?.weight ?: 0.0f, apiEntity?.unit ?: ""),
                orderRequest = apiEntity?.note ?: "",
                transportType = apiEntity?.transportType ?: "",
                contact = VicInstantContact(
                        mobiNumber = apiEntity?.contact?.mobi ?: "",
                        viettelNumber = apiEntity?.contact?.viettel ?: ""
                ),
                createdAt = DateTimeUtils.convertTimestampToDate(apiEntity?.createdAt ?: Calendar.getInstance().timeInMillis)
        )
    }
}
