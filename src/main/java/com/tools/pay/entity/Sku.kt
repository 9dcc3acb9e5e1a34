/*
 * Holds one purchasable product as Gson parses it from the JSON keys named in @SerializedName,
 * with prices and coin amounts as Long and trial settings as Int flags and lengths. The
 * hand-written equals, hashCode and toString all cover the same eighteen constructor properties,
 * so they agree with one another, while the two coin properties in the class body fall outside all
 * three.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName
import com.tools.pay.GsonProvider

/**
 * Every parameter has a default, so the class also gets a no-argument constructor; adding a
 * property here means adding it to equals, hashCode and toString by hand.
 */
data class Sku(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("skuType")
    var skuType: Int = 0,
    @SerializedName("payChannel")
    var payChannel: Int = 0,
    @SerializedName("days")
    var days: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("detail")
    var detail: String? = "",
    @SerializedName("showPrice")
    var showPrice: Long = 0L,
    @SerializedName("price")
    var price: Long = 0L,
    @SerializedName("subscribePrice")
    var subscribePrice: Long = 0L,
    @SerializedName("customBusinessType")
    var customBusinessType: Int = 0,
    @SerializedName("trialDays")
    var trialDays: Int = 0,//试用天数
    @SerializedName("onTrial")
    var onTrial: Int = 0,// 0 不在试用；1 在试用
    @SerializedName("external")
    var external:String? = null,
    @SerializedName("trialTimeLength")
    var trialTimeLength: Long = 0L,// 试用时长
    @SerializedName("trialVersion")
    var trialVersion: Int = 1,
    /**
     * 是否默认选中
     */
    @SerializedName("defaultSelected")
    var defaultSelected: Boolean = false,
    @SerializedName("thirdSkuId")
    var thirdSkuId: String? = null,
    @SerializedName("thirdSku")
    var thirdSku: Any? = null,
) {
    /**
     * Declared in the body rather than the constructor, so copy() resets it to 0 and two Skus that
     * differ only in coin amounts still compare equal.
     */
    var coin = 0L// 卡豆总额
    /**
     * Shares the exclusions described for coin.
     */
    var bonusCoin = 0L//额外赠送卡豆
    /**
     * Only 1 counts as on trial; 0 or any other number reads as false.
     */
    val isOnTrial get() = onTrial == 1

    /**
     * Folds each property in with the usual 31 multiplier, letting Int overflow wrap; null fields
     * add 0 and defaultSelected adds 1 or 0, so starting from id's hash h, skuType 2 gives 31*h+2.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + skuType
        result = 31 * result + payChannel
        result = 31 * result + days
        result = 31 * result + name.hashCode()
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + showPrice.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + subscribePrice.hashCode()
        result = 31 * result + customBusinessType
        result = 31 * result + trialDays
        result = 31 * result + onTrial
        result = 31 * result + (external?.hashCode() ?: 0)
        result = 31 * result + trialTimeLength.hashCode()
        result = 31 * result + trialVersion
        result = 31 * result + (if (defaultSelected) 1 else 0)
        result = 31 * result + (thirdSkuId?.hashCode() ?: 0)
        // thirdSku is untyped, so its share depends on whatever runtime object it holds.
        result = 31 * result + (thirdSku?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks exactly the properties hashCode uses, so equal objects hash equal; the type check
     * also rejects null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sku) return false

        if (id != other.id) return false
        if (skuType != other.skuType) return false
        if (payChannel != other.payChannel) return false
        if (days != other.days) return false
        if (name != other.name) return false
        if (detail != other.detail) return false
        if (showPrice != other.showPrice) return false
        if (price != other.price) return false
        if (subscribePrice != other.subscribePrice) return false
        if (customBusinessType != other.customBusinessType) return false
        if (trialDays != other.trialDays) return false
        if (onTrial != other.onTrial) return false
        if (external != other.external) return false
        if (trialTimeLength != other.trialTimeLength) return false
        if (trialVersion != other.trialVersion) return false
        if (defaultSelected != other.defaultSelected) return false
        if (thirdSkuId != other.thirdSkuId) return false
        if (thirdSku != other.thirdSku) return false

        return true
    }

    /**
     * Renders thirdSku as JSON through the shared Gson instance and quotes detail, so a null
     * detail prints as 'null'.
     */
    override fun toString(): String {
        return "Sku(id='$id', skuType=$skuType, payChannel=$payChannel, days=$days, name='$name', detail='$detail', showPrice=$showPrice, price=$price, subscribePrice=$subscribePrice, customBusinessType=$customBusinessType, trialDays=$trialDays, onTrial=$onTrial, external=$external, trialTimeLength=$trialTimeLength, trialVersion=$trialVersion, defaultSelected=$defaultSelected, thirdSkuId=$thirdSkuId, thirdSku=${GsonProvider.gson().toJson(thirdSku)})"
    }


}
