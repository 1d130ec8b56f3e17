/*
 * Vehicle name with a registered flag, parcelable for passing between Android components, with an
 * accent-free lowercase name for search.
 */
package com.belleren.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.belleren.common.utils.removeAccent

data class VicVehicle(
    var name: String,
    var isRegistered: Boolean
) : Parcelable {
    /**
     * Follows the current name, since name is a var and this getter recomputes on each access.
     */
    val nameToSearch get() = name.removeAccent().lowercase()

    /**
     * Order must mirror writeToParcel, with name first and then the flag, where any nonzero int
     * reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeInt(if (isRegistered) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VicVehicle> = object : Parcelable.Creator<VicVehicle> {
            override fun createFromParcel(parcel: Parcel): VicVehicle = VicVehicle(parcel)
            override fun newArray(size: Int): Array<VicVehicle?> = arrayOfNulls(size)
        }
    }
}
