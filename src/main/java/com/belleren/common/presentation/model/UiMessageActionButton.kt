/*
 * Pairs a MessageAction with a drawable resource id and a string resource id, and makes the three
 * Parcelable. writeToParcel writes them and CREATOR rebuilds them through the Parcel constructor.
 * The action travels as its enum name, so renaming a constant breaks reading any parcel that still
 * holds the old name.
 */
package com.belleren.common.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class UiMessageActionButton(
    val action: MessageAction,
    @DrawableRes val actionDrawableIcon: Int,
    @StringRes val actionText: Int
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. valueOf throws IllegalArgumentException when
     * the name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        MessageAction.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action.name)
        parcel.writeInt(actionDrawableIcon)
        parcel.writeInt(actionText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UiMessageActionButton> {
        override fun createFromParcel(parcel: Parcel): UiMessageActionButton {
            return UiMessageActionButton(parcel)
        }

        override fun newArray(size: Int): Array<UiMessageActionButton?> {
            return arrayOfNulls(size)
        }
    }
}
