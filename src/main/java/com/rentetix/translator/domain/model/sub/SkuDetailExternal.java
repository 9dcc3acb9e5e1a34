/*
 * Holds display extras for one product, with interval driving the timer checks. A value of -1
 * passes isNotTimerSku and isShowEnable. A positive value passes isCanCountdown and isShowEnable.
 * Zero or any other negative value passes none of them.
 */
package com.rentetix.translator.domain.model.sub;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkuDetailExternal {

    @Nullable
    public String skuTopScript;

    public long interval = -1L;

    @Nullable
    public String btnText;

    @Nullable
    public String btnTag;
    /**
     * An int flag. Only the value 1 makes isReplaceDes() true.
     */
    public int isReplaceDes = 0;

    /**
     * True only for pageId "page4" with a positive interval. TextUtils.equals accepts a null
     * pageId and then yields false.
     */
    public boolean isEnableSingleSku(String pageId) {
        return TextUtils.equals(pageId, "page4") && interval > 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "SkuDetailExternal{" +
                "skuTopScript='" + skuTopScript + '\'' +
                ", interval=" + interval +
                ", btnText='" + btnText + '\'' +
                ", btnTag='" + btnTag + '\'' +
                '}';
    }

    public boolean isCanCountdown() {
        return interval > 0L;
    }

    public boolean isNotTimerSku() {
        return interval == -1L;
    }

    public boolean isReplaceDes() {
        return isReplaceDes == 1;
    }

    public boolean isShowEnable() {
        return interval == -1L || interval > 0L;
    }
}
