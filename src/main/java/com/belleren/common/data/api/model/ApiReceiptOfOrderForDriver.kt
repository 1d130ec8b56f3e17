/*
 * Maps one JSON object into an immutable Kotlin data class through a Moshi-generated adapter, with
 * each property tied to a JSON key by its @Json name.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReceiptOfOrderForDriver(
    @Json(name = "receipt")
    val receipt: ApiOrderReceipt? = null,
    @Json(name = "nld_phone")
    val nldPhone: String?,
    @Json(name = "nld_name")
    val nldName: String?,
    @Json(name = "driver_id_full_name")
    val driverIDFullName: String?,
    @Json(name = "tk_name")
    val tkName: String?,
    @Json(name = "tk_number")
    val tkNumber: String?,
    @Json(name = "tk_bank")
    val tkBank: String?,
    @Json(name = "ng_date_time")
    val ngDateTime: String?,
    @Json(name = "gh_date_time")
    val ghDateTime: String?,
    @Json(name = "ng_date_time_2")
    val ngDateTime2: String?,
    @Json(name = "gh_date_time_2")
    val ghDateTime2: String?,
    @Json(name = "ng_date_time_3")
    val ngDateTime3: String?,
    @Json(name = "gh_date_time_3")
    val ghDateTime3: String?,
    @Json(name = "ng_date_time_4")
    val ngDateTime4: String?,
    @Json(name = "gh_date_time_4")
    val ghDateTime4: String?,
    @Json(name = "ng_date_time_5")
    val ngDateTime5: String?,
    @Json(name = "gh_date_time_5")
    val ghDateTime5: String?,
    @Json(name = "weight_unit")
    val weightUnit: String?,
    @Json(name = "price_unit")
    val priceUnit: String?,
    @Json(name = "total")
    val total: String?,
    @Json(name = "note")
    val note: String?,
    @Json(name = "received")
    val received: Boolean?,
    @Json(name = "waitingConfirm")
    val isWaitingForConfirm: Boolean?,
    @Json(name = "confirmedMessage")
    val confirmationMessage: String?,
    @Json(name = "receiptID")
    val receiptId: String?,

    @Json(name = "cx_don_gia")
    val cxDonGia: String?,
    @Json(name = "cx_tong_thanh_tien")
    val cxTongThanhTien: String?
)
