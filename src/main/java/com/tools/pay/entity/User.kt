/*
 * Models the signed-in user as read from JSON by Gson, keyed by the SerializedName annotations.
 * The membership flags stay private integers and are read through isVip and isForeverVip, which
 * are true only for the value 1, so any other value such as 2 reads as false. getExpireTime
 * renders the expiry timestamp through one date formatter shared in the companion.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat

data class User(
    //用户id
    @SerializedName("id")
    var id: String = "",
    //项目业务id
    @SerializedName("bizId")
    var bizId: String = "",
    //姓名
    @SerializedName("name")
    var name: String = "",

    //昵称
    @SerializedName("nickName")
    var nickName: String? = "",

    //头像url
    @SerializedName("avatar")
    var avatar: String? = "",

    //0非会员，1会员
    @SerializedName("isVip")
    private var vip: Int = 0,

    //老用户标记
    @SerializedName("isOld")
    private var isOld: Int = 0,

    //0正常会员，1永久会员
    @SerializedName("isForeverVip")
    private var foreverVip: Int = 0,

    //vip到期时间
    @SerializedName("vipExpireTime")
    var vipExpireTimeTimestamp: Long = 0,

    //openid
    @SerializedName("openId")
    var openId: String? = null,

    //第三方支付所关联的用户id
    @SerializedName("paymentThirdPlatformUserId")
    var paymentThirdPlatformUserId: String? = null,

    //手机号
    @SerializedName("phoneNum")
    var phoneNum: String? = null
) {

    /**
     * 格式化vip到期日期
     */
    fun getExpireTime(): String = format.format(vipExpireTimeTimestamp)

    /**
     * 是否是终身会员
     */
    fun isForeverVip() = foreverVip == 1

    /**
     * 是否是会员
     */
    fun isVip() = vip == 1

    companion object {
        /**
         * Uses the pattern yyyy/MM/dd in the default locale and time zone, and format receives the
         * Long as epoch milliseconds, so the default timestamp of 0 renders the epoch start,
         * 1970/01/01 under UTC.
         */
        private val format = SimpleDateFormat("yyyy/MM/dd")
    }

    override fun toString(): String {
        return "User(id=$id, bizId=$bizId, name=$name, nickName=$nickName, avatar=$avatar, vip=$vip, isOld=$isOld, foreverVip=$foreverVip, vipExpireTimeTimestamp=$vipExpireTimeTimestamp, openId=$openId, paymentThirdPlatformUserId=$paymentThirdPlatformUserId, phoneNum=$phoneNum)"
    }
}
