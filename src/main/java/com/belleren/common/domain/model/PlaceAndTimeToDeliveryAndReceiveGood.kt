/*
 * Carries pickup and return date-times and places plus a receiver phone number, all as strings,
 * and serialises them through Parcelable so they can be passed between Android components.
 */
package com.belleren.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PlaceAndTimeToDeliveryAndReceiveGood(val goodPickupDateTime: String,
                                                val goodPickupPlace: String,
                                                val goodReturnDateTime: String,
                                                val goodReturnPlace: String,
                                                val goodReceiverPhoneNumber: String): Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * These five writes fix the parcel layout, and createFromParcel reads them back in the same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(goodPickupDateTime)
        out.writeString(goodPickupPlace)
        out.writeString(goodReturnDateTime)
        out.writeString(goodReturnPlace)
        out.writeString(goodReceiverPhoneNumber)
    }

    companion object CREATOR : Parcelable.Creator<PlaceAndTimeToDeliveryAndReceiveGood> {
        override fun createFromParcel(parcel: Parcel): PlaceAndTimeToDeliveryAndReceiveGood {
            // Each read consumes the next string slot, and !! turns a null slot into an exception
            // instead of a null field.
            return PlaceAndTimeToDeliveryAndReceiveGood(
                goodPickupDateTime = parcel.readString()!!,
                goodPickupPlace = parcel.readString()!!,
                goodReturnDateTime = parcel.readString()!!,
                goodReturnPlace = parcel.readString()!!,
                goodReceiverPhoneNumber = parcel.readString()!!
            )
        }

        /**
         * Supplies a typed array of nulls for Parcelable array deserialisation.
         */
        override fun newArray(size: Int): Array<PlaceAndTimeToDeliveryAndReceiveGood?> = arrayOfNulls(size)
    }
}
