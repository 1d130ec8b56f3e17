/*
 * Moves a driver-facing receipt summary between Android components through a Parcel. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them: two id strings,
 * five nested objects, two flags, then the message. A change to either side must be mirrored in
 * the other. Each nested object is written inline without type information, so it is read back
 * through its own creator.
 */
package com.belleren.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Data class lưu lại các thông tin cần thiết của phiếu nhận hàng đã tạo để hiển thị cho tài xế.
 */
data class VicReceiptOfOrderForDriver(
    val receiptId: String,  // id của phiếu nhận hàng
    val ownerId: String,    // id của người tạo phiếu nhận hàng
    val creatorInfo: ReceiptCreator,
    val vehicleInfo: VehicleThatReceiveGood,
    val depositReceiverInfo: PartyThatReceiveDeposit,
    val timeAndPlaceInfo: PlaceAndTimeToDeliveryAndReceiveGood,
    val goodGeneralInfo: GoodGeneralDetail,
    var isReceivedByCurrentUser: Boolean,
    var isWaitingForConfirmation: Boolean,
    var confirmedMessage: String
) : Parcelable {
    /**
     * Reads in the same sequence writeToParcel writes; one mismatched step shifts every later
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ReceiptCreator.CREATOR.createFromParcel(parcel),
        VehicleThatReceiveGood.CREATOR.createFromParcel(parcel),
        PartyThatReceiveDeposit.CREATOR.createFromParcel(parcel),
        PlaceAndTimeToDeliveryAndReceiveGood.CREATOR.createFromParcel(parcel),
        parcelableCreator<GoodGeneralDetail>().createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiptId)
        parcel.writeString(ownerId)
        // Nested objects write straight into this parcel, so their bytes sit between ownerId and
        // the flags.
        creatorInfo.writeToParcel(parcel, flags)
        vehicleInfo.writeToParcel(parcel, flags)
        depositReceiverInfo.writeToParcel(parcel, flags)
        timeAndPlaceInfo.writeToParcel(parcel, flags)
        goodGeneralInfo.writeToParcel(parcel, flags)
        // Flags go out as ints, 1 for true and 0 for false; the constructor treats any non-zero
        // value as true.
        parcel.writeInt(if (isReceivedByCurrentUser) 1 else 0)
        parcel.writeInt(if (isWaitingForConfirmation) 1 else 0)
        parcel.writeString(confirmedMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<VicReceiptOfOrderForDriver> {
        override fun createFromParcel(parcel: Parcel): VicReceiptOfOrderForDriver {
            return VicReceiptOfOrderForDriver(parcel)
        }

        override fun newArray(size: Int): Array<VicReceiptOfOrderForDriver?> {
            return arrayOfNulls(size)
        }
    }

}
