/*
 * Holds a popup's button text, script, prices, units and countdown text, and is Parcelable so it
 * can be written to and rebuilt from a Parcel.
 */
package com.rentetix.translator.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RetainPopup(
    val button: String,
    val buttonScript: String,
    val originalPrise: Int,
    val discountedPrise: Int,
    val originalUnit: String,
    val discountedUnit: String,
    val countdownText: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is five strings with two ints between them, and it must match the reads in
     * Creator.createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(button)
        parcel.writeString(buttonScript)
        parcel.writeInt(originalPrise)
        parcel.writeInt(discountedPrise)
        parcel.writeString(originalUnit)
        parcel.writeString(discountedUnit)
        parcel.writeString(countdownText)
    }

    class Creator : Parcelable.Creator<RetainPopup> {
        override fun createFromParcel(parcel: Parcel): RetainPopup {
            // All five string fields use readString()!!, so this throws if any of them was written
            // as null.
            return RetainPopup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RetainPopup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android reads this static field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RetainPopup> = Creator()
    }
}
