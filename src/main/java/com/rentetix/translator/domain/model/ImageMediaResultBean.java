/*
 * Tracks one picked image through loading. It holds the media item, a LoadState that starts at
 * NO_START_LOAD, two text results, an output path, a retry count and a success flag.
 */
package com.rentetix.translator.domain.model;

import com.media.picker.bean.ImageMedia;

public class ImageMediaResultBean {
    public ImageMedia mImageMedia;
    public LoadState mState = LoadState.NO_START_LOAD;
    public String mImgContent;
    public String mTranContent;
    public String mTargetPath;
    public int mRetryCount = 0;
    public Boolean isLoadSuccess = true;

    public ImageMediaResultBean() {
        mImgContent = "";
        mTranContent = "";
    }

    /**
     * Returns every field except mImageMedia to its starting value so the same entry can be loaded
     * again. After this, mTargetPath is empty rather than null as it is in a new instance.
     */
    public void reset() {
        mState = LoadState.NO_START_LOAD;
        mImgContent = "";
        mTranContent = "";
        mTargetPath = "";
        mRetryCount = 0;
        isLoadSuccess = true;
    }
}
