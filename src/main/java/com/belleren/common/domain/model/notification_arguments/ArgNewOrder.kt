/*
 * Wraps an order id for a new-order notification as a Parcelable; writeToParcel writes the single
 * string and Creator reads it back.
 */
package com.belleren.common.domain.model.notification_arguments

import android.os.Parcel
import android.os.Parcelable

data class ArgNewOrder(
    val orderId : String,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    class Creator : Parcelable.Creator<ArgNewOrder> {
        override fun createFromParcel(parcel: Parcel): ArgNewOrder {
            return ArgNewOrder(
                parcel.readString()!!,
            )
        }
        override fun newArray(size: Int): Array<ArgNewOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A plain static field named CREATOR, as Android requires for unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ArgNewOrder> = Creator()
    }
}
