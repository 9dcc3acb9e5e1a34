/*
 * Holds offer settings and lets them cross an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order. Each nullable nested object is
 * preceded by an int flag, 0 for null and 1 for present, and booleans travel as 1 or 0. Android
 * uses the CREATOR field to rebuild instances from a Parcel.
 */
package com.rentetix.translator.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ExtraConfig(
    var button: Button?,
    var description: Description?,
    val discount: Int,
    var retainPopup: RetainPopup?,
    var selected: Boolean,
    var countdown: Boolean,
    var originalPrice: Int,
    var text: String?,
    var timeEndConfig: TimeEndConfig?
) : Parcelable {
    /**
     * Reads in writeToParcel's order. A leading 0 makes the nested object null and skips its
     * creator; otherwise the nested CREATOR reads its own fields. Reordering either side shifts
     * every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Description.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else RetainPopup.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else TimeEndConfig.CREATOR.createFromParcel(parcel)
    )

    /**
     * Only a strictly positive price counts, so 0 or a negative value gives false.
     */
    fun isHadOriginalPrice(): Boolean {
        return originalPrice > 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button!!.writeToParcel(parcel, flags)
        }
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description!!.writeToParcel(parcel, flags)
        }
        // discount is a non-null Int, so it is written bare with no presence flag.
        parcel.writeInt(discount)
        if (retainPopup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retainPopup!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (countdown) 1 else 0)
        parcel.writeInt(originalPrice)
        // text may be null; Parcel.writeString records null and readString returns it, so no flag
        // is needed.
        parcel.writeString(text)
        if (timeEndConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeEndConfig!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mixes the same nine properties with a multiplier of 31, treating null as 0 and booleans as 1
     * or 0.
     */
    override fun hashCode(): Int {
        var result = button?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + discount
        result = 31 * result + (retainPopup?.hashCode() ?: 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + (if (countdown) 1 else 0)
        result = 31 * result + originalPrice
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (timeEndConfig?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtraConfig> {
            override fun createFromParcel(parcel: Parcel): ExtraConfig {
                return ExtraConfig(parcel)
            }

            override fun newArray(size: Int): Array<ExtraConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
