/*
 * Holds per-sku display settings read by ProductEntity: button tag and text, a countdown interval,
 * top script, rights count, discount period, a replace-description flag and two description texts.
 * The interval drives several checks. -1, the default, means no timer, and a positive value means
 * a countdown. 0 or any other negative value makes isShowEnable false. toString leaves out
 * isReplaceDes.
 */
package com.base.subscribe.bean;

public class SkuExternal {

    /**按钮标签*/
    private String btnTag="";

    /**按钮文本*/
    private String  btnText ="";
    /**倒计时时长*/
    private int interval = -1;

    /**sku顶部描述*/
    private String skuTopScript = "";
    /**开通权益个数*/
    private int numberOfRights = 0;

    /**优惠续费sku特殊文本参数*/
    private int discountPricePeriod = -1;
    /** 是否替换描述, 1为是*/
    private int isReplaceDes = 0;
    /**一级、次级描述文本*/
    private String primaryDes = "";
    private String secondaryDes = "";

    @Override
    public String toString() {
        return "SkuExternal{" +
                "btnTag='" + btnTag + '\'' +
                ", btnText='" + btnText + '\'' +
                ", interval=" + interval +
                ", skuTopScript='" + skuTopScript + '\'' +
                ", numberOfRights=" + numberOfRights +
                ", discountPricePeriod=" + discountPricePeriod +
                ", primaryDes=" + primaryDes +
                ", secondaryDes=" + secondaryDes +
                '}';
    }

    public String getBtnTag() {
        return this.btnTag;
    }


    public String getBtnText() {
        return this.btnText;
    }


    public int getDiscountPricePeriod() {
        return this.discountPricePeriod;
    }

    public int getInterval() {
        return this.interval;
    }


    public int getIsReplaceDes() {
        return isReplaceDes;
    }

    public int getNumberOfRights() {
        return this.numberOfRights;
    }


    public String getPrimaryDes() {
        return this.primaryDes;
    }

    public String getSecondaryDes() {
        return this.secondaryDes;
    }

    public String getSkuTopScript() {
        return this.skuTopScript;
    }

    /**
     * isCanCountdown and isEnableSingleSku run the same test, so both are true only for a positive
     * interval.
     */
    public boolean isCanCountdown() {
        return interval>0;
    }

    /**
     * 能否显示倒计时
     * @return {@code true }:能
     *         {@code false }:不能
     */
    public boolean isEnableSingleSku(){
        return interval>0;
    }

    /**能否显示sku*/
    public boolean isShowEnable(){
        // Shows the sku for the default -1 or a positive interval; 0 and other negatives hide it.
        return interval==-1 || interval>0;
    }

    /**是否替换描述*/
    public boolean isReplaceDes() {
        // Only exactly 1 counts. Any other value, including the default 0, means the description
        // is kept.
        return isReplaceDes == 1 ;
    }

    /**
     * True by default, until setInterval stores something other than -1.
     */
    public boolean isNotTimerSku() {
        return interval ==-1;
    }

    public void setBtnTag(String btnTag) {
        this.btnTag = btnTag;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    /**
     * ProductEntity.getDisDesPrice reads this: 1 for month, 3 for day, anything else for week.
     */
    public void setDiscountPricePeriod(int discountPricePeriod) {
        this.discountPricePeriod = discountPricePeriod;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setIsReplaceDes(int isReplaceDes) {
        this.isReplaceDes = isReplaceDes;
    }

    public void setNumberOfRights(int numberOfRights) {
        this.numberOfRights = numberOfRights;
    }

    public void setPrimaryDes(String primaryDes) {
        this.primaryDes = primaryDes;
    }

    public void setSecondaryDes(String secondaryDes) {
        this.secondaryDes = secondaryDes;
    }

    public void setSkuTopScript(String skuTopScript) {
        this.skuTopScript = skuTopScript;
    }
}
