/*
 * Adds media-store columns to MediaInfo's path and date; every field is public and set directly by
 * the loading code.
 */
package com.media.picker.bean;

import android.net.Uri;

/**
 * One image row of the media store, as the picker lists and the result pages load it.
 */
public class ImageMedia extends MediaInfo {
    public long id;
    public long size;
    public String displayName;
    public long dateAdded;
    public String mimeType;
    public String bucketName;
    public String parentPath;
    public int width;
    public int height;
    public Uri uri;

    /** The folder an image is grouped under is its media-store bucket. */
    public String getFolderName() {
        // Null when the bucket name was never set.
        return bucketName;
    }
}
