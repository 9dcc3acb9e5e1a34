// Stand-in for the Youdao translation SDK (com.youdao.sdk): the result of one OCR translation, its
// text blocks and the image with the translation drawn in (Base64).
package com.youdao.sdk.ydonlinetranslate;

import java.util.List;

public final class OCRTranslateResult {
    private final int errorCode;
    private final List<Region> regions;
    private final String renderImage;

    public OCRTranslateResult(int errorCode, List<Region> regions, String renderImage) {
        this.errorCode = errorCode;
        this.regions = regions;
        this.renderImage = renderImage;
    }

    public boolean success() {
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public String getRenderImage() {
        return renderImage;
    }
}
