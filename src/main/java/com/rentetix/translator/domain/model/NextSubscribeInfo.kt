/*
 * Carries a text body, a duration with its unit and a total fee. It passes through an Android
 * Parcel as two strings and two ints, written and read in the same order.
 */
package com.rentetix.translator.domain.model

import android.os.Parcel
import android.os.Parcelable

data class NextSubscribeInfo(
    val body: String,
    val duration: Int,
    val durationUnit: String,
    val totalFee: Int
) : Parcelable {
    /**
     * The !! throws a NullPointerException if a string reads back as null, because both string
     * properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeInt(duration)
        parcel.writeString(durationUnit)
        parcel.writeInt(totalFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NextSubscribeInfo> {
            override fun createFromParcel(parcel: Parcel): NextSubscribeInfo {
                return NextSubscribeInfo(parcel)
            }

            override fun newArray(size: Int): Array<NextSubscribeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
