package com.belleren.common.data.cache.model.cache_vic_order

import com.belleren.common.domain.model.VicInstantContact
import com.belleren.common.domain.model.VicInstantOrder
import java.util.Date

data class CachedVicOrder (
    val orderId: String,
    val createdAt: Long,
    val orderRoute: String,
    val pickupPlace: String,
    val dropPlace: String,
    val productType: String,
    val productQty: String,
    val orderNote: String,
    val transportType: String,
    val mobifoneNumber: String,
    val viettelNumber: String,
) {
    /**
     * Date(createdAt) reads createdAt as epoch milliseconds, the same unit Date.time produces in
     * fromDomain, so the stored instant comes back exactly.
     */
    fun toDomain() = VicInstantOrder(
        orderId = orderId,
        orderRoute = orderRoute,
        pickupPlace = pickupPlace,
        dropPlace = dropPlace,
        goodType = productType,
        goodQty = productQty,
        orderRequest = orderNote,
        transportType = transportType,
        contact = VicInstantContact(
            mobiNumber = mobifoneNumber,
            viettelNumber = viettelNumber
        ),
        createdAt = Date(createdAt)
    )

    companion object {
        fun fromDomain(domainModel: VicInstantOrder) = CachedVicOrder(
            orderId = domainModel.orderId,
            orderRoute = domainModel.orderRoute,
            pickupPlace = domainModel.pickupPlace,
            dropPlace = domainModel.dropPlace,
            productType = domainModel.goodType,
            productQty = domainModel.goodQty,
            transportType = domainModel.transportType,
            orderNote = domainModel.orderRequest,
            mobifoneNumber = domainModel.contact.mobiNumber,
            viettelNumber = domainModel.contact.viettelNumber,
            createdAt = domainModel.createdAt.time
        )
    }
}
