/*
 * Binds the discount subscription page. bindView stores the root view and the callback, and loads
 * the SKUs first if none are cached; bindData then picks the product, fills the price views and
 * wires up the pay button. Clicking the pay button either pays directly or opens the renewal
 * agreement dialog, depending on whether the renewal box is ticked and whether the product is a
 * subscription.
 */
package com.base.subscribe.helper

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.Keep

import app.report.AbTestSwitch
import app.report.AnalyticsTracker
import app.subscribe.ui.AppLog2

import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity

import java.math.BigDecimal
import java.math.RoundingMode

@Keep
class SubDiscountHelper(activity: Activity) :
    SubBaseHelper(activity) {

    //绑定数据
    fun bindData(v: ViewGroup) {
        // Any of these lookups yields null when the layout lacks that id, and every later write to
        // that view is then skipped.
        val discountOriginPriceTv =
            v.findViewById<TextView>(R.id.sub_origin_price)
        val showPriceTv = v.findViewById<TextView>(R.id.sub_price)
        val discountPriceTv =
            v.findViewById<TextView>(R.id.sub_discount_price)
        val discountPercentTv =
            v.findViewById<TextView>(R.id.sub_discount_percent)
        val renewalPriceTv =
            v.findViewById<TextView>(R.id.sub_renewal_price)
        val describePeriodPriceTv =
            v.findViewById<TextView>(R.id.sub_describe_period_price)
        val renewalNoticeTv =
            v.findViewById<TextView>(R.id.sub_renewal_notice)
        val renewalCheckBox =
            v.findViewById<View>(R.id.sub_renewal_check_box)
        val bottom =
            v.findViewById<View>(R.id.sub_bt_pay)
        // The listener reads the helper's product at click time, not the value chosen below.
        bottom?.setOnClickListener {
            onPayClick(
                renewalCheckBox,
                this,
                it
            )
        }
        // When no product is found, no views are filled, but onViewBond still runs with a null
        // product.
        findProduct()?.let {
            AppLog2.verbose("XhReport", "event" + " = " + "pay_show")
            if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
                AnalyticsTracker.track("pay_show", null, false)
            }
            //原价
            val oPrice =
                BigDecimal(it.sku.price).divide(
                    BigDecimal(100),
                    2,
                    RoundingMode.DOWN
                )
            //优惠差价
            val dPrice = BigDecimal(
                it.sku.price - it.sku.showPrice
            ).divide(
                BigDecimal(100),
                2,
                RoundingMode.DOWN
            )
            // Follows the same rule as getShowPrice: whole amounts show no decimals.
            val p = it.sku.showPrice % 100 > 0
            //现价
            val sPrice = BigDecimal(it.sku.showPrice)
                .divide(
                    BigDecimal(100),
                    if (p) 2 else 0,
                    RoundingMode.DOWN
                )
            //续费价格
            val renewPrice =
                BigDecimal(it.sku.subscribePrice).divide(
                    BigDecimal(100),
                    2,
                    RoundingMode.DOWN
                )
            //现价占原价的百分比
            val percent = sPrice.divide(
                oPrice,
                2,
                RoundingMode.HALF_UP
            ).multiply(
                BigDecimal(100)
            ).setScale(0, RoundingMode.HALF_UP)
            //计费周期
            val period = if (it.sku.days == -1) ""
            else if (it.sku.days == 0) ""
            else it.renewalPeriod

            // percent is the current price as a share of the original, rounded to whole points:
            // 1999 against 2999 gives 0.67, shown as "67". period is empty when days is -1 or 0.
            discountOriginPriceTv?.text = oPrice.toPlainString()
            showPriceTv?.text = sPrice.toPlainString()
            discountPriceTv?.text = dPrice.toPlainString()
            discountPercentTv?.text = percent.toPlainString()
            // The description view is shown only when its text is not blank; otherwise it is
            // removed from the layout.
            if (it.disDesPrice.isNotBlank()) {
                describePeriodPriceTv?.visibility = View.VISIBLE
                describePeriodPriceTv?.text = it.disDesPrice
            } else {
                describePeriodPriceTv?.visibility = View.GONE
            }
            // The renewal price and notice are set only for subscription products; for other
            // products those views keep their existing text.
            if (it.isSubProduct) {
                renewalPriceTv?.text = renewPrice.toPlainString()
                renewalNoticeTv?.text = activity.getString(
                    R.string.string_renewal_hint,
                    renewPrice.toPlainString(),
                    period
                )
            }
        }
        subCallback?.onViewBond(product)
    }

    /**
     * With no cached SKUs, the query runs first and binding happens through DiscountBindAction. No
     * failure callback is passed, so a failed query leaves the views unbound.
     */
    fun bindView(view: ViewGroup, callback: SubDiscountCallback) {
        rootView = view
        subCallback = callback
        if (skus.isEmpty()) {
            fetchProduct(DiscountBindAction(this, view), null)
        } else {
            bindData(view)
        }
    }

    /**
     * Offers channels 0 and 1 to the discount pick.
     */
    override fun payChanelConfig(): PayChanelConfig = PayChanelConfig(
        mutableListOf(
            0,
            1
        )
    )

    override fun onBindPage(): String = PaySdkManager.PAGE_DISCOUNT

    companion object {
        /**
         * A CheckBox gives its checked state, any other view gives its selected state, and a
         * missing view counts as ticked. Without a callback the channel is 1. A subscription
         * product with the box ticked goes straight to clickPay; with it unticked, the click is
         * reported and the renewal dialog takes over. Other products go straight to clickPay.
         */
        @JvmStatic
        fun onPayClick(
            renewalCheckBox: View?,
            helper: SubDiscountHelper,
            clickedView: View?
        ) {
            val checkStatus =
                if (renewalCheckBox is CheckBox) {
                    renewalCheckBox.isChecked
                } else {
                    renewalCheckBox?.isSelected ?: true
                }
            //回调获取支付通道，无回调时默认为 1
            val chanel =
                if (helper.subCallback != null) helper.subCallback?.getPayChannel(helper.product)
                else 1
            if (helper.product?.isSubProduct == true) {
                if (checkStatus) {
                    //直接下单 不弹框
                    helper.clickPay(helper.product, chanel!!)
                } else {
                    helper.subCallback?.clickPay(helper.product)
                    //弹框续费确认协议
                    helper.showRenewalNoticeDialog(helper.product, chanel!!)
                }
            } else {
                helper.clickPay(helper.product, chanel!!)
            }
        }
    }
}
