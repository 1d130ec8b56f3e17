/*
 * Supporter record that can travel through an Android Parcel and offers accent-stripped,
 * lowercased copies of fullName and refCode for matching search text.
 */
package com.belleren.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.belleren.common.utils.removeAccent

data class VicSupporter(
    val id: Int,
    val email: String,
    val fullName: String,
    val refCode: String
) : Parcelable {
    /**
     * Recomputed on every read rather than stored, so it never goes into the parcel or into
     * equals.
     */
    val nameToSearch get() = fullName.removeAccent().lowercase()
    val refCodeToSearch get() = refCode.removeAccent().lowercase()

    /**
     * Reads fields in the exact order writeToParcel writes them; a null string fails the !! check
     * and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeString(email)
        writeString(fullName)
        writeString(refCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VicSupporter> = object : Parcelable.Creator<VicSupporter> {
            override fun createFromParcel(parcel: Parcel) = VicSupporter(parcel)
            override fun newArray(size: Int): Array<VicSupporter?> = arrayOfNulls(size)
        }
    }
}
