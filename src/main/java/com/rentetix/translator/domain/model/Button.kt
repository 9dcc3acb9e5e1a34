/*
 * A text-and-script pair made Parcelable by hand. writeToParcel writes text then script, and
 * CREATOR reads them back in that same order, throwing if either one reads null.
 */
package com.rentetix.translator.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Button(val text: String, val script: String) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Button> {
            override fun createFromParcel(parcel: Parcel) = Button(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Button?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(script)
    }
}
