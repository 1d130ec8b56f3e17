/*
 * Holds a deposit recipient's account name, number and bank, and flattens them into an Android
 * Parcel so the value can travel in intents or bundles.
 */
package com.belleren.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PartyThatReceiveDeposit(val accountName: String, val accountNumber: String, val accountBank: String): Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes the fields in a fixed order that createFromParcel must read back identically.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountName)
        out.writeString(accountNumber)
        out.writeString(accountBank)
    }

    companion object CREATOR : Parcelable.Creator<PartyThatReceiveDeposit> {
        /**
         * Reads follow write order; reordering them would silently swap name, number and bank, and
         * !! throws if a slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): PartyThatReceiveDeposit {
            return PartyThatReceiveDeposit(
                accountName = parcel.readString()!!,
                accountNumber = parcel.readString()!!,
                accountBank = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PartyThatReceiveDeposit?> = arrayOfNulls(size)
    }
}
