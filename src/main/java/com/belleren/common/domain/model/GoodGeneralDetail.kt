/*
 * Parcelable record of goods details whose six fields, quantity and fees included, are all
 * strings, so no numeric parsing happens here.
 */
package com.belleren.common.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodGeneralDetail(
    val goodType: String,
    val goodQty: String,
    val goodPricePerUnit: String,
    val goodDeliveryFee: String,
    val goodTotalFee: String,
    val note: String,
): Parcelable
