package com.belleren.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class VehicleThatReceiveGood(
    val vehicleOwnerName: String,
    val vehicleDriverName: String,
    val vehicleDriverPhone: String,
    val vehicleNumber: String,
    val vehicleWeight: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vehicleOwnerName)
        out.writeString(vehicleDriverName)
        out.writeString(vehicleDriverPhone)
        out.writeString(vehicleNumber)
        out.writeString(vehicleWeight)
    }

    companion object CREATOR : Parcelable.Creator<VehicleThatReceiveGood> {
        override fun createFromParcel(parcel: Parcel): VehicleThatReceiveGood {
            return VehicleThatReceiveGood(
                vehicleOwnerName = parcel.readString()!!,
                vehicleDriverName = parcel.readString()!!,
                vehicleDriverPhone = parcel.readString()!!,
                vehicleNumber = parcel.readString()!!,
                vehicleWeight = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VehicleThatReceiveGood?> = arrayOfNulls(size)
    }
}
