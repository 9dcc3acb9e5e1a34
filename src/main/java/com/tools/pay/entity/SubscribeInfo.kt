/*
 * Describes an auto-renewal subscription as Gson parses it: next charge time, amount and channel
 * are nullable, while renewalStatus defaults to not enabled. The hand-written equals, hashCode and
 * toString use the same four properties.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

data class SubscribeInfo(
    // 下次扣费时间
    @SerializedName("nextTime")
    var nextTime: Long? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("payChannel")
    var payChannel: Int? = null,
    //  1:已开通  0: 未开通
    @SerializedName("renewalStatus")
    var renewalStatus: Int = SUBSCRIBE_STATUS_NO,
) {
    /**
     * The two meaningful renewalStatus values; the field itself accepts any Int.
     */
    companion object {
        const val SUBSCRIBE_STATUS_YES = 1
        const val SUBSCRIBE_STATUS_NO = 0
    }

    override fun hashCode(): Int {
        var result = nextTime?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        // A null payChannel hashes the same as channel 0, but equals still tells the two apart.
        result = 31 * result + (payChannel ?: 0)
        result = 31 * result + renewalStatus
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscribeInfo) return false

        if (nextTime != other.nextTime) return false
        if (amount != other.amount) return false
        if (payChannel != other.payChannel) return false
        if (renewalStatus != other.renewalStatus) return false

        return true
    }

    override fun toString(): String {
        return "SubscribeInfo(nextTime=$nextTime, amount=$amount, payChannel=$payChannel, renewalStatus=$renewalStatus)"
    }


}
