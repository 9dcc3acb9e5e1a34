/*
 * Carries the picker settings through an Intent as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order, with booleans stored as the ints 1 and 0.
 */
package com.media.picker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the picker behaves: how many images may be chosen, single-choice mode, whether a choice
 * confirms at once, and the grid's column count. Handed to the picker screen as the "config" extra.
 */
public class PickerConfig implements Parcelable {
    public int maxCount = 9;
    public boolean singleMode;
    public boolean autoConfirm;
    public int spanCount = 3;

    public PickerConfig() {
    }

    /**
     * Reads back in exactly the written order; reordering either side scrambles the values.
     */
    protected PickerConfig(Parcel in) {
        maxCount = in.readInt();
        // Any nonzero int reads as true.
        singleMode = in.readInt() != 0;
        autoConfirm = in.readInt() != 0;
        spanCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxCount);
        dest.writeInt(singleMode ? 1 : 0);
        dest.writeInt(autoConfirm ? 1 : 0);
        dest.writeInt(spanCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild the object, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<PickerConfig> CREATOR = new Creator<PickerConfig>() {
        @Override
        public PickerConfig createFromParcel(Parcel in) {
            return new PickerConfig(in);
        }

        @Override
        public PickerConfig[] newArray(int size) {
            return new PickerConfig[size];
        }
    };
}
