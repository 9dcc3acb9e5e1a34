/*
 * Plain public fields for a folder; the display name is the stored name unchanged.
 */
package com.media.picker.bean;

import android.content.Context;
import android.net.Uri;

/**
 * A folder of images in the picker: its name, the cover image and how many images it holds.
 */
public class MediaFolder {
    public String name;
    public Uri coverUri;
    public int count;

    public String getDisplayName(Context context) {
        return name;
    }
}
