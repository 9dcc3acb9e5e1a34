/*
 * Holds three strings and flattens them into an Android Parcel, so the value can be passed
 * wherever Android expects a Parcelable.
 */
package com.rentetix.translator.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Description(val subTitle: String, val subscript: String, val title: String) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Description> {
            // Reads in the same order writeToParcel writes (subTitle, subscript, title); a null
            // string in the parcel throws a NullPointerException.
            override fun createFromParcel(parcel: Parcel) =
                Description(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Description?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subTitle)
        parcel.writeString(subscript)
        parcel.writeString(title)
    }

}
