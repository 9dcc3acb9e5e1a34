/*
 * Holds one product item's fees, duration and subscription terms, and derives the renewal price
 * and renewal period text from them. When subscribeType is 1, both derived values come from
 * nextSubscribeInfo; otherwise they come from the item's own fields. The unit checks ignore case
 * and treat an empty string as no match. The class is Parcelable, so writeToParcel and
 * Creator.createFromParcel must keep the same field order, with a 0/1 flag before the optional
 * nextSubscribeInfo.
 */
package com.rentetix.translator.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.rentetix.translator.R
import app.media2.AppContextHolder as StringResources
import java.util.Locale

data class ProductItemBean(
    val body: String,
    val duration: Int,
    val durationUnit: String,
    val extraConfig: ExtraConfig,
    val id: Int,
    val itemType: String,
    val nextFee: Int,
    var nextSubscribeInfo: NextSubscribeInfo?,
    val pkg: String,
    val preferential: Int,
    val sort: Int,
    // 首次支付优惠: 1有
    val subscribeType: Int,
    val totalFee: Int,
    val wechatItemId: Int
) : Parcelable {
    /**
     * Price charged on renewal. Under the first-pay offer it is nextSubscribeInfo's totalFee, or
     * null when that object is absent. Otherwise a zero nextFee falls back to totalFee: nextFee 0
     * with totalFee 1800 gives 1800, and nextFee 1500 gives 1500.
     */
    val autoRenewalPrice: Int?
        get() {
            return if (isFirstPayPreferential()) { // 首次支付折扣
                nextSubscribeInfo?.totalFee
            } else { // 商品无首次支付优惠
                if (nextFee == 0) {
                    totalFee
                } else {
                    nextFee
                }
            }
        }

    /**
     * Joins a count with a unit suffix, taking both from nextSubscribeInfo under the first-pay
     * offer. A count of 1 or less becomes empty, so duration 1 with unit YEAR yields only the year
     * string, while 3 with WEEK yields "3" plus the week string.
     */
    val renewalPeriod: String
        get() {
            var str = ""
            // Holds an Int, a String or null, and is only ever used through toString below.
            val duration = if (isFirstPayPreferential()) { // 首次支付折扣
                nextSubscribeInfo?.let {
                    if (it.duration > 1) {
                        if (isMonth(it.durationUnit)) {
                            "${it.duration}" + StringResources.getString(R.string.month)
                        } else {
                            it.duration
                        }
                    } else {
                        ""
                    }
                }
            } else { // 商品无首次支付优惠
                if (this.duration > 1) {
                    if (isMonth()) {
                        "${this.duration}" + StringResources.getString(R.string.month)
                    } else {
                        this.duration
                    }
                } else {
                    ""
                }
            }

            val durationUnit = if (isFirstPayPreferential()) { // 首次支付折扣
                // A missing nextSubscribeInfo gives an empty unit, which matches no branch, so the
                // result stays empty.
                nextSubscribeInfo?.durationUnit.orEmpty()
            } else { // 商品无首次支付优惠
                this.durationUnit
            }
            // Units other than week, month or year, such as FOREVER, leave the result empty.
            if (isWeek(durationUnit)) {
                str = duration.toString() + StringResources.getString(R.string.week)
            } else if (isMonth(durationUnit)) {
                str = duration.toString() + StringResources.getString(R.string.month_str)
            } else if (isYear(durationUnit)) {
                str = duration.toString() + StringResources.getString(R.string.year)
            }
            return str
        }

    /**
     * Only the value 1 counts; any other subscribeType uses the item's own fee and duration.
     */
    private fun isFirstPayPreferential(): Boolean {
        return subscribeType == 1
    }

    /**
     * Empty input returns false before comparing. Lowercasing with Locale.ROOT keeps the match
     * independent of the device locale.
     */
    fun isForever(): Boolean {
        if (!TextUtils.isEmpty(durationUnit)) {
            if (TextUtils.equals(
                    "FOREVER".lowercase(Locale.ROOT),
                    durationUnit.lowercase(Locale.ROOT)
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * True only when itemType equals subscribe, ignoring case.
     */
    fun isAutoRenewalItem(): Boolean {
        if (!TextUtils.isEmpty(itemType)) {
            if (TextUtils.equals(
                    "subscribe",
                    itemType.lowercase(Locale.ROOT)
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * The overloads without an argument check the item's own durationUnit, never
     * nextSubscribeInfo's.
     */
    fun isMonth(): Boolean {
        return isMonth(durationUnit)
    }

    fun isMonth(unit: String): Boolean {
        if (!TextUtils.isEmpty(unit)) {
            if (TextUtils.equals(
                    "MONTH".lowercase(Locale.ROOT),
                    unit.lowercase(Locale.ROOT)
                )
            ) {
                return true
            }
        }
        return false
    }

    fun isWeek(): Boolean {
        return isWeek(durationUnit)
    }

    fun isWeek(unit: String): Boolean {
        if (!TextUtils.isEmpty(unit)) {
            if (TextUtils.equals(
                    "WEEK".lowercase(Locale.ROOT),
                    unit.lowercase(Locale.ROOT)
                )
            ) {
                return true
            }
        }
        return false
    }

    fun isYear(): Boolean {
        return isYear(durationUnit)
    }

    fun isYear(unit: String): Boolean {
        if (!TextUtils.isEmpty(unit)) {
            if (TextUtils.equals(
                    "YEAR".lowercase(Locale.ROOT),
                    unit.lowercase(Locale.ROOT)
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Fields are written in constructor order, and Creator reads them back in that order. Adding
     * or reordering a field must change both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeInt(duration)
        parcel.writeString(durationUnit)
        // The nested object is written inline with no class marker, so the reader must call
        // ExtraConfig.CREATOR directly.
        extraConfig.writeToParcel(parcel, flags)
        parcel.writeInt(id)
        parcel.writeString(itemType)
        parcel.writeInt(nextFee)
        // An int flag comes before the optional object: 0 for null, or 1 followed by its fields.
        nextSubscribeInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(pkg)
        parcel.writeInt(preferential)
        parcel.writeInt(sort)
        parcel.writeInt(subscribeType)
        parcel.writeInt(totalFee)
        parcel.writeInt(wechatItemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductItemBean> {
        override fun createFromParcel(parcel: Parcel): ProductItemBean {
            // Each readString()!! throws if the parcel holds a null string at that position.
            return ProductItemBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                ExtraConfig.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt().let {
                    // Flag 0 means nothing else was written for this field, so nothing further is
                    // read.
                    if (it == 0) {
                        null
                    } else {
                        NextSubscribeInfo.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductItemBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItemBean> = Creator()
    }
}
