/*
 * Both fields start as empty strings rather than null, and only the path has accessors.
 */
package com.media.picker.bean;

/**
 * A picked media file: its path on disk and the date it was taken or added.
 */
public class MediaInfo {
    public String mPath = "";
    public String mDate = "";

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }
}
