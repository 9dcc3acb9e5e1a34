/*
 * Wraps one product Sku together with its display extras in SkuDetailExternal and a map from pay
 * channel to the Sku used for that channel. putPaySku fills the map, while getPaySku and
 * supportPayChannel read it. The is… checks combine the Sku and the extras. getRenewalPeriod turns
 * the Sku's custom business type into a label taken from string resources.
 */
package com.rentetix.translator.domain.model.sub;

import androidx.annotation.NonNull;

import app.media2.AppContextHolder;

import com.tools.pay.entity.Sku;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SkuDetail {

    /**
     * Compared against sku.getPayChannel() by isWxPay and isZhiFuBaoPay, and usable as a key for
     * putPaySku.
     */
    public static final int PAY_WAY_WX = 0;

    public static final int PAY_WAY_ZFB = 1;

    public Sku sku;

    public SkuDetailExternal external;

    /**
     * Keyed by pay type. The first Sku stored for a type wins.
     */
    private final Map<Integer, Sku> mPayTypeSku = new HashMap<>();

    //默认选中
    public boolean isDefaultSelected;

    /**
     * Business types 0, 1, 2 and 5 each get their own label, and any other value gets a default.
     * Type 1 puts the digit 3 in front of two joined strings. sku must be set before calling.
     */
    public String getRenewalPeriod() {
        AppContextHolder.getString(2131820987);
        switch (sku.getCustomBusinessType()) {
            case 0:
                return AppContextHolder.getString(2131821093);
            case 1:
                return "3" + AppContextHolder.getString(2131821511) + AppContextHolder.getString(2131820785);
            case 2:
                return AppContextHolder.getString(2131820785);
            case 5:
                return AppContextHolder.getString(2131820987);
            default:
                return AppContextHolder.getString(2131820836);
        }
    }

    public void putPaySku(int payType, Sku sku) {
        // Null skus are ignored, and a pay type already present keeps its first sku. For example,
        // putPaySku(0, a) then putPaySku(0, b) leaves a.
        if (sku == null || mPayTypeSku.containsKey(payType)) {
            return;
        }
        mPayTypeSku.put(payType, sku);
    }

    /**
     * Same result as getPaySku. Returns null for a pay type never stored.
     */
    public Sku getCurrentPaySku(int payType) {
        return getPaySku(payType);
    }

    public Sku getPaySku(int payType) {
        return mPayTypeSku.get(payType);
    }

    /**
     * Sku type 2 marks the auto-renewal case. sku must be non-null here.
     */
    public boolean isAutoRenewalItem() {
        return sku.getSkuType() == 2;
    }

    /**
     * The item counts as enabled only when both the Sku and its extras are present.
     */
    public boolean isEnable() {
        return sku != null && external != null;
    }

    public boolean isReplaceDes() {
        return external != null && external.isReplaceDes();
    }

    public boolean isShowCountdown() {
        return external != null && external.isCanCountdown();
    }

    public boolean isWxPay() {
        return sku != null && sku.getPayChannel() == PAY_WAY_WX;
    }

    public boolean isZhiFuBaoPay() {
        return sku != null && sku.getPayChannel() == PAY_WAY_ZFB;
    }

    /**
     * Returns the HashMap's live key view, so it reflects later putPaySku calls, and removing a
     * key from it removes that entry from the map.
     */
    public Set<Integer> supportPayChannel() {
        return mPayTypeSku.keySet();
    }

    @NonNull
    @Override
    public String toString() {
        return "SkuDetail {" +
                "isDefaultSelected = " + isDefaultSelected +
                " , mPayTypeSku = " + mPayTypeSku +
                "}";
    }
}
