/*
 * Describes one purchasable product: the active Sku, optional SkuExternal display settings, a
 * default-selected flag and a map of Skus keyed by pay channel. Callers fill the map with
 * putPaySku, then createRealPayProductEntity builds a copy whose sku is the one for a chosen
 * channel. The remaining methods read sku and external to classify the product and to build price
 * and period text from string resources. Prices are treated as hundredths and divided by 100.
 * isDownTimeFinished gets a timer tag from PaySdkManager through TagHolderCallback and checks it
 * against the external interval with ProductDownTimeManager.
 */
package com.base.subscribe.bean;

import app.phonelogin.ui.PhoneLoginUtils;

import androidx.annotation.Nullable;

import com.base.subscribe.PaySdkManager;
import com.base.subscribe.R;
import com.base.subscribe.manager.ProductDownTimeManager;
import com.tools.pay.entity.Sku;
import com.tools.pay.platform.HuaweiKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public class ProductEntity {

    /**
     * One sku per pay channel; putPaySku keeps the first one stored for each channel.
     */
    private final Map<Integer,Sku> mPayTypeSku = new HashMap<>();

    /**
     * Returns null when no sku is stored for payChannel. The copy refers to the same external
     * object and the same Sku instances, but gets its own map, so it can switch channel again.
     */
    public ProductEntity createRealPayProductEntity(int payChannel){
        Sku sku = getPaySku(payChannel);
        if (sku==null){
            return null;
        }
        ProductEntity dstEntity = new ProductEntity();
        dstEntity.sku = sku;
        dstEntity.external = external;
        dstEntity.isDefaultSelected = this.isDefaultSelected;
        dstEntity.mPayTypeSku.putAll(mPayTypeSku);
        return dstEntity;
    }

    /**
     * 按支付渠道保存sku，同一渠道只保存第一个
     */
    public void putPaySku(int payChannel,Sku Sku) {
        if (Sku == null){
            return;
        }
        if (mPayTypeSku.containsKey(payChannel)){
            return;
        }
        mPayTypeSku.put(payChannel, Sku);
    }

    /**
     * 支持的支付类型
     */
    public Set<Integer> supportPayChannel(){
        // Returns the map's live key view, so later putPaySku calls show up in it.
        return  mPayTypeSku.keySet();
    }
    /**
     * 获取支付sku
     */
    @Nullable
    public Sku getPaySku(int payChannel) {
        return mPayTypeSku.get(payChannel);
    }


    /**
     * SKU_SUB_* values are compared with sku.getCustomBusinessType() and PAY_WAY_* values with
     * sku.getPayChannel(). SKU_SUB_WEEK and PAY_WAY_HUAWEI are both 5 but are matched against
     * different fields.
     */
    public static final int SKU_SUB_YEAR = 0;
    public static final int SKU_SUB_QUARTER = 1;
    public static final int SKU_SUB_MONTH = 2;

    //sku类型定义：
    public static final int SKU_SUB_DAY = 3;

    public static final int SKU_SUB_FOREVER = 4;

    public static final int SKU_SUB_WEEK = 5;

    public static final int PAY_WAY_HUAWEI = 5;
    public static final int PAY_WAY_HONOR = 7;
    public static final int PAY_WAY_WX = 0;
    public static final int PAY_WAY_ZFB = 1;

    public Sku sku;

    @Nullable
    public SkuExternal external = null;

    //是否默认选中
    public boolean isDefaultSelected;

    /**
     * Requires sku to be set; unlike isTrialSku it does no null check.
     */
    public boolean isTrialProduct() {
        return sku.isOnTrial();
    }

    /**
     * 试用sku，或支持华为支付时的华为试用sku
     */
    public boolean isTrialSku() {
        // Also counts as trial when Huawei pay is supported and the Huawei trial check accepts the
        // sku; a null sku gives false.
        return (sku != null && (sku.isOnTrial() ||
                ((PaySdkManager.INSTANCE.isSupportHuaweiPay() && HuaweiKt.isHuaweiOnTrial(sku)))));
    }


    public boolean isForeverVip() {
        // Requires sku to be set. The product must not be skuType 2, and either have days of -1 or
        // the SKU_SUB_FOREVER custom type.
        return !isSubProduct() && (sku.getDays() == -1
                || sku.getCustomBusinessType() == ProductEntity.SKU_SUB_FOREVER);
    }

    /**
     * 是否默认选中微信支付
     */
    public boolean isDefaultSelectedWxPay() {
        // These read the channel of the current sku, so on a copy from createRealPayProductEntity
        // they reflect the chosen channel.
        return sku != null && sku.getPayChannel() ==PAY_WAY_WX;
    }
    /**
     * 是否默认选中支付宝支付
     */
    public boolean isDefaultSelectedZhiFuBaoPay() {
        return sku != null && sku.getPayChannel() ==PAY_WAY_ZFB;
    }

    /**
     * 是否默认选中华为支付
     */
    public boolean isDefaultSelectedHuaWeiPay() {
        return sku != null && sku.getPayChannel() ==PAY_WAY_HUAWEI;
    }

    /**
     * 是否默认选中荣耀支付
     */
    public boolean isDefaultSelectedHonorPay() {
        return sku != null && sku.getPayChannel() ==PAY_WAY_HONOR;
    }


    public boolean isSubProduct() {
        // isSubProduct is true for skuType 2 and isConsumeProduct for skuType 3; both need sku to
        // be set.
        return sku.getSkuType() == 2;
    }

    public boolean isConsumeProduct() {
        return sku.getSkuType() == 3;
    }

    public String getTrialPrice() {
        // Two decimals only when there are leftover hundredths. For example, showPrice 1990 gives
        // "19.90" and 2000 gives "20".
        int keepDecimal = sku.getShowPrice() % 100 > 0 ? 2 : 0;
        BigDecimal bPrice = new BigDecimal(sku.getShowPrice()).divide(new BigDecimal(100), keepDecimal,
                RoundingMode.HALF_UP);
        String price = bPrice.toPlainString();
        // With 3 trial days, 1990 becomes "19.90/3" followed by the day unit; otherwise only the
        // price is returned.
        if (isTrialProduct()&&sku.getTrialDays()>0) {
            String dayString = PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_vip_exit_price_unit_day);
            price = bPrice.toPlainString() + "/" + this.sku.getTrialDays()  + dayString;

        }
        return price;
    }

    /**
     * 是否替换描述文本
     */
    public boolean isReplaceDes(){
        return external!=null && external.isReplaceDes();
    }

    /**
     * Builds a count plus unit. Week with 14 days gives "2" plus the week unit, and 7 days gives
     * just the unit because a count of 1 is left out. Month with 90 days gives "3", the number
     * string and the month unit. Quarter always uses "3".
     */
    public String getRenewalPeriod() {
        String unitString = "";
        String number = "";
        String suffix = "";

        // Any custom type not listed leaves all three parts empty, so the result is "".
        switch (sku.getCustomBusinessType()) {
            case SKU_SUB_WEEK: {
                int week = sku.getDays() / 7;
                if (week > 1) {
                    number += week;
                }
                unitString = PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_vip_exit_price_unit_week);
                break;
            }
            case SKU_SUB_DAY: {
                int day = sku.getDays();
                if (day > 1) {
                    number += day;
                }
                unitString = PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_vip_exit_price_unit_day);
                break;
            }
            case SKU_SUB_YEAR: {
                int year = sku.getDays() / 365;
                if (year > 1) {
                    number += year;
                }
                unitString = PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_vip_exit_price_unit_year);
                break;
            }
            case SKU_SUB_QUARTER: {
                number = "3";
                unitString = PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_string_number)
                        + PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_vip_exit_price_unit_month);
                break;
            }
            case SKU_SUB_MONTH: {
                int M = sku.getDays() / 30;
                if (M > 1) {
                    number += M;
                    suffix += PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_string_number);
                    suffix += PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_vip_exit_price_unit_month);
                } else {
                    suffix += PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_vip_exit_price_unit_month);
                }
                break;
            }
            case SKU_SUB_FOREVER: {
                unitString = PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_vip_exit_price_unit_forever);
                break;
            }
        }
        return number + suffix + unitString;
    }

    /**
     * 优惠按钮文本
     */
    public String getDisDesPrice() {
        // 1: 按月, 3: 按天, 其他: 按周
        int discountPeriod = 2;
        if (external != null) {
            discountPeriod = external.getDiscountPricePeriod();
        }
        String unit = "";
        int days = 30;
        if (discountPeriod == 1) {
            unit = PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_vip_exit_price_unit_month);
            days = 30;
        } else if (discountPeriod == SKU_SUB_DAY) {
            unit = PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_vip_exit_price_unit_day);
            days = 1;
        } else {
            unit = PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.str_vip_exit_price_unit_week);
            days = 7;
        }
        String validText = "";
        // Forever (-1) and zero-day skus are skipped, which also avoids dividing by zero; the
        // result then stays "".
        if (sku != null && sku.getDays() != -1 && sku.getDays() != 0) {
            BigDecimal userPrice = new BigDecimal(sku.getShowPrice()).divide(new BigDecimal(100), 2,
                    RoundingMode.HALF_UP);
            BigDecimal skuDays = new BigDecimal(sku.getDays());

            // When the sku length equals the unit length, the full price is shown unchanged.
            if (days == sku.getDays()) {
                validText = PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.sub_discount_describe_pirce,
                        userPrice.toPlainString(), unit + "");
            } else {
                // The per-day price is rounded to two places before multiplying. For example,
                // showPrice 2500 over 30 days gives 0.83, and times 7 for a week gives 5.81.
                userPrice = userPrice.divide(skuDays, 2,
                        RoundingMode.HALF_UP);
                userPrice = userPrice.multiply(new BigDecimal(days));
                validText = PhoneLoginUtils.INSTANCE.getApplication().getString(R.string.sub_discount_describe_pirce,
                        userPrice.toPlainString(), unit + "");
            }

        }

        return validText;
    }

    /**
     * Writes the tag into holder[0] through storeTag and returns null as the Unit result;
     * TagHolderCallback calls this.
     */
    public static Unit captureTag(String toTimeTag, String[] holder) {
        return storeTag(holder, toTimeTag);
    }


    @Override
    public String toString() {
        return "ProductEntity{" +
                "sku=" + sku +
                ", external=" + external +
                '}';
    }

    private static Unit storeTag(String[] holder, String tag) {
        holder[0] = tag;
        return null;
    }

    /**
     * With no external there is no countdown, so the answer is true.
     */
    public boolean isDownTimeFinished(String realSkuTag) {
        boolean finished = false;
        if (external == null) {
            return true;
        }
        // The one-slot array lets the callback pass the tag out. It stays "" unless getTimerTag
        // has run the callback by the time it is read below.
        String[] toTimeTag = new String[]{""};
        PaySdkManager.INSTANCE.getTimerTag(sku, realSkuTag, new TagHolderCallback(toTimeTag));
        // Finished when the interval is not positive, or when ProductDownTimeManager reports that
        // the interval has run out for this tag.
        if (!(external.getInterval() > 0) || ProductDownTimeManager.INSTANCE.isTimeEnd(toTimeTag[0], external.getInterval())) {
            finished = true;
        }
        return finished;
    }
}
