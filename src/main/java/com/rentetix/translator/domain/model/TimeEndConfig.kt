/*
 * Holds an optional button, an optional description and optional text, and lets them travel
 * through an Android Parcel. The Parcel constructor must read fields in the same order
 * writeToParcel writes them: button, description, then text. Each nullable nested object is
 * preceded by an int flag.
 */
package com.rentetix.translator.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TimeEndConfig(
    val button: Button?,
    val description: Description?,
    val text: String?
) : Parcelable {
    /**
     * The reads mirror writeToParcel. A flag of 0 gives null, and any other value means a nested
     * object follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Description.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable parcelables are preceded by a 0/1 presence flag
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeEndConfig> {
        override fun createFromParcel(parcel: Parcel): TimeEndConfig {
            return TimeEndConfig(parcel)
        }

        override fun newArray(size: Int): Array<TimeEndConfig?> {
            return arrayOfNulls(size)
        }
    }
}
