/*
 * Pairs a name with a phone number and makes it Parcelable by writing and reading both strings in
 * name-then-phone order.
 */
package com.belleren.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiptCreator(val name: String, val phone: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<ReceiptCreator> {
        override fun createFromParcel(parcel: Parcel): ReceiptCreator {
            // Arguments are evaluated in source order, so name is read before phone, matching
            // writeToParcel.
            return ReceiptCreator(name = parcel.readString()!!, phone = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReceiptCreator?> = arrayOfNulls(size)
    }
}
