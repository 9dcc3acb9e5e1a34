/*
 * Holds a banner's image resource id, title and description, and lets Android's Parcel carry them
 * between components. writeToParcel writes the int first and then the two strings. The Parcel
 * constructor and readFromParcel read them back in that same order, so any new field must be added
 * at the same position in all three.
 */
package com.base.subscribe.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerInfo implements Parcelable {

    private int imgRes;
    private String title = "";
    private String describe = "";

    public BannerInfo() {
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Refills an existing instance instead of creating one, so the Parcel must be positioned at
     * the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        imgRes = in.readInt();
        title = in.readString();
        describe = in.readString();
    }




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imgRes);
        dest.writeString(title);
        dest.writeString(describe);
    }

    @Override
    public int describeContents() {
        // Returning 0 flags no special contents such as file descriptors.
        return 0;
    }

    public BannerInfo(Parcel in) {
        imgRes = in.readInt();
        title = in.readString();
        describe = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild instances, one at a time through the Parcel constructor or as
     * a sized array.
     */
    public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel in) {
            return new BannerInfo(in);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };
}
