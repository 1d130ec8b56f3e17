package com.belleren.common.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class mô tả về nhật ký tương tác của tài xế đối với một chuyến hàng
 *
 * @property reactByName tên tài xế
 * @property reactDate thời điểm tài xế tương tác
 * @property react loại thái độ tương tác
 */
data class VicReactionLog(
    val reactBy: Int,
    var reactByName: String,
    val reactDate: Long,
    val react: VicReaction
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel; a restored instance always has false.
     */
    var isDriver: Boolean = false

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        VicReaction.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reactBy)
        parcel.writeString(reactByName)
        parcel.writeLong(reactDate)
        // Stored by enum constant name; renaming a constant makes valueOf throw on parcels written
        // before the rename.
        parcel.writeString(react.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VicReactionLog> {
            override fun createFromParcel(parcel: Parcel): VicReactionLog {
                return VicReactionLog(parcel)
            }

            override fun newArray(size: Int): Array<VicReactionLog?> {
                return arrayOfNulls(size)
            }
        }
    }
}
