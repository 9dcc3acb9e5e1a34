/*
 * Plain user record with account ids, profile data, VIP state, expiry timestamp and renewal flag.
 * String fields start empty except openId and phoneNum, which start null. isValidLogin tests only
 * those two fields.
 */
package com.base.subscribe.bean;

public class UserInfo {

    public String id = "";
    public String bizId = "";
    public String avatar = "";
    public String name = "";
    public String nickName ="";
    public String openId;
    public String phoneNum;

    /**
     * 是否是vip
     */
    public boolean isVip = false;
    /**
     * Set independently of isVip; nothing here keeps the two flags consistent.
     */
    public boolean isForeverVip = false;
    //第三方平台用户id（华为就是华为用户id）
    public String paymentThirdPlatformUserId = "";
    // vip到期时间戳
    public long vipExpireTimeTimestamp = 0L;
    // 是否续费过用户
    public boolean isRenewal = false;

    /**
     * Signed in with a real account, a phone number or a third-party openId, not as a visitor.
     */
    public boolean isValidLogin() {
        // Either field being non-null and non-empty is enough. id, bizId and name play no part, so
        // a record with only an id is not a valid login.
        return (phoneNum != null && !phoneNum.isEmpty()) || (openId != null && !openId.isEmpty());
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "id='" + id + '\'' +
                ", bizId='" + bizId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", openId='" + openId + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", isVip=" + isVip +
                ", isForeverVip=" + isForeverVip +
                ", paymentThirdPlatformUserId='" + paymentThirdPlatformUserId + '\'' +
                ", vipExpireTimeTimestamp=" + vipExpireTimeTimestamp +
                ", isRenewal=" + isRenewal +
                '}';
    }
}
