/*
 * Carries source, target and code strings as a Parcelable, written and read in that fixed order.
 */
package com.rentetix.translator.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TranslateShowBean(
    val source: String, val target: String, val code: String
) : Parcelable {
    /**
     * Each !! throws if a string comes back null, because every field is non-null and
     * writeToParcel always writes all three.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, // source
        parcel.readString()!!, // target
        parcel.readString()!! // code
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(target)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TranslateShowBean> {
        override fun createFromParcel(parcel: Parcel): TranslateShowBean {
            return TranslateShowBean(parcel)
        }

        override fun newArray(size: Int): Array<TranslateShowBean?> {
            return arrayOfNulls(size)
        }
    }
}
