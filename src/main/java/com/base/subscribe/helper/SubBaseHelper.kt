/*
 * Drives a subscription purchase screen: it loads the page's SKUs from PaySdk into skus, picks the
 * discounted product from them and formats its prices as text. Subclasses supply the page id and
 * the channel config, which both the query and the pick use. A purchase runs from clickPay, which
 * checks the connection and reports the click, to handlePay, which either pays at once or holds
 * the product and channel until continuePayAfterLogin. Events go to subCallback, and each such
 * call is skipped while subCallback is null.
 */
package com.base.subscribe.helper

import android.app.Activity
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.Keep

import app.subscribe.ui.NetworkMonitor
import app.report.AbTestSwitch
import app.report.AnalyticsTracker
import app.media2.MainDispatcher
import app.subscribe.ui.AppLog2
import app.subscribe.ui.CallbackExceptionHandler
import app.subscribe.ui.ErrorCallbackAction
import app.subscribe.ui.PurchaseFetchLambda
import app.subscribe.ui.RenewalAutoPayAction
import app.ui4.SubRenewalNoticeDialog

import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
abstract class SubBaseHelper(val activity: Activity) {

    /**
     * 默认选中的商品
     */
    var product: ProductEntity? = null

    var mSource: String = ""
    /**
     * Only a successful queryProduct fills this list, and it replaces the whole contents;
     * findProduct treats an empty list as having no product.
     */
    val skus = mutableListOf<Sku>()
    var rootView: ViewGroup? = null
    var subCallback: SubDiscountCallback? = null
    var renewalNoticeDialog: SubRenewalNoticeDialog? = null

    /**
     * A null product does nothing. When forced login is on and no user is logged in, the product
     * and channel are stored and onLogin is requested instead of paying.
     */
    fun handlePay(product: ProductEntity?, channel: Int) {
        product?.let {
            if (SubInitManager.isForceLoginPay) {
                if (UserManager.isLogin()) {
                    doPay(it, channel)
                } else {
                    loginChannel = channel
                    loginProductEntity = product
                    subCallback?.onLogin()
                }
            } else {
                doPay(it, channel)
            }
        }
    }

    /**
     * Offline, only a toast is shown. Online, the click is logged, tracked only in the main
     * process, passed to subCallback, and then handed to handlePay.
     */
    fun clickPay(product: ProductEntity?, channel: Int) {
        if (!NetworkMonitor.instance.isConnected()) {
            Toast.makeText(activity, R.string.string_network_error, Toast.LENGTH_SHORT).show()
        } else {
            AppLog2.verbose("XhReport", "event" + " = " + "pay_click")
            if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
                AnalyticsTracker.track("pay_click", null, false)
            }
            subCallback?.clickPay(product)
            handlePay(product, channel)
        }
    }

    /**
     * Hold the purchase that handlePay put off, so that continuePayAfterLogin can replay it.
     */
    private var loginChannel: Int = 0
    private var loginProductEntity: ProductEntity? = null

    fun continuePayAfterLogin() {
        loginProductEntity?.let {
            doPay(it, loginChannel)
        }
    }

    /**
     * Nothing is paid when the product has no SKU for the channel. The success and failure actions
     * each get the channel, the activity, the product and this helper.
     */
    private fun doPay(product: ProductEntity, channel: Int) {
        product.let {
            val sku = it.getPaySku(channel)
            sku?.let {
                activity?.let { act ->
                    PaySdk.pay(
                        act,
                        sku = it,
                        paySuccess = PurchaseFetchLambda(channel, act, product, this),
                        payFail = SubPayFailureAction(channel, act, product, this)
                    )
                }
            }
        }
    }

    //查询商品
    fun fetchProduct(
        callback: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) {
        // Runs on the main thread. An exception that escapes the block goes to the handler built
        // from onFail, so onFail covers both a thrown error and a false result.
        MainDispatcher.scope.launch(
            CallbackExceptionHandler(ErrorCallbackAction(onFail)) + Dispatchers.Main
        ) {
            val result = queryProduct()
            if (result) {
                callback?.invoke()
            } else {
                onFail?.invoke()
            }
        }
    }

    /**
     * Empty skus yields null, which also clears any product chosen earlier. Otherwise the discount
     * SKU is picked for this page and channel config, then stored in product and returned.
     */
    fun findProduct() = let {
        val list = if (skus.isEmpty()) null else SkuDataHolder.findDiscountSku(
            onBindPage(),
            skus,
            payChanelConfig()
        )
        product = list
        AppLog2.info("SubBaseHelper", "选择的product:$product")
        product
    }

    /**
     * runCatching turns a failed request into false. The list is replaced only on a non-null
     * success, so after a failure the old skus stay in place.
     */
    suspend fun queryProduct(): Boolean {
        val queryResult = runCatching {
            AppLog2.debug("SubBaseHelper", "挽留商品网络请求")
            val result = PaySdk.querySkus(onBindPage())
            AppLog2.debug("SubBaseHelper", "netList = $result")
            result
        }
        val list = queryResult.getOrNull()
        return if (queryResult.isSuccess && list != null) {
            skus.clear()
            skus.addAll(list)
            true
        } else {
            false
        }
    }

    //显示续费提示对话框
    fun showRenewalNoticeDialog(product: ProductEntity?, channel: Int) {
        // The dialog keeps the product it was built with. Each call only swaps in a callback for
        // the given product and channel, then shows the dialog.
        product?.let { act ->
            if (renewalNoticeDialog == null) {
                renewalNoticeDialog = SubRenewalNoticeDialog(activity, act)
                renewalNoticeDialog?.let { dialog ->
                    subCallback?.onCreateRenewalNoticeDialog(dialog)
                }
            }
            renewalNoticeDialog?.let {
                it.callback = RenewalAutoPayAction(this, act, channel)
                it.show()
            }
        }
    }

    abstract fun onBindPage(): String
    abstract fun payChanelConfig(): PayChanelConfig

    //现价占原价的百分比
    fun getDiscountPercent(): String {
        // Prices are stored in hundredths. For example, price 2999 and showPrice 1999 become 29.99
        // and 19.99; the ratio 0.6665 rounds half up to 0.67, which gives "67.00". With no product
        // the result is an empty string.
        return product?.let {
            val p = BigDecimal(it.sku.price).divide(
                BigDecimal(100),
                2,
                RoundingMode.DOWN
            )
            val showPrice = BigDecimal(it.sku.showPrice).divide(
                BigDecimal(100),
                2,
                RoundingMode.DOWN
            )
            val divide = showPrice.divide(p, 2, RoundingMode.HALF_UP)
            divide.multiply(BigDecimal(100)).toPlainString()
        } ?: ""
    }

    /**
     * The stored prices are subtracted before scaling, so 2999 minus 1999 gives "10.00".
     */
    fun getDiscountPrice(): String {
        return product?.let {
            val price = it.sku.price - it.sku.showPrice
            BigDecimal(price).divide(
                BigDecimal(100),
                2,
                RoundingMode.DOWN
            ).toPlainString()
        } ?: ""
    }

    fun getOriginPrice(): String {
        return product?.let {
            BigDecimal(it.sku.price).divide(
                BigDecimal(100),
                2,
                RoundingMode.DOWN
            ).toPlainString()
        } ?: ""
    }

    /**
     * Decimals appear only when there are cents: 1999 gives "19.99", while 2000 gives "20".
     */
    fun getShowPrice(): String {
        return product?.let {
            val p = it.sku.showPrice % 100 > 0
            BigDecimal(it.sku.showPrice).divide(
                BigDecimal(100),
                if (p) 2 else 0,
                RoundingMode.DOWN
            ).toPlainString()
        } ?: ""
    }

    //获取续费价格
    fun getRenewalPrice(): String {
        return product?.let {
            BigDecimal(it.sku.subscribePrice).divide(
                BigDecimal(100),
                2,
                RoundingMode.DOWN
            ).toPlainString()
        } ?: ""
    }

    //获取续费周期
    fun getPeriod(): String {
        return product?.renewalPeriod ?: ""
    }

    fun getSubBtnText(): String {
        return product?.external?.btnText ?: ""
    }

    /**
     * Lets the hosting screen react to each step of the purchase and choose the pay channel.
     */
    @Keep
    interface SubDiscountCallback {
        fun clickPay(product: ProductEntity?)
        fun onCreateRenewalNoticeDialog(dialog: SubRenewalNoticeDialog)

        //登录
        fun onLogin()

        //支付成功
        fun paySuccess(product: ProductEntity?)

        //支付失败
        fun payFailed(product: ProductEntity?, code: Int, msg: String?)

        //View属性已经绑定
        fun onViewBond(product: ProductEntity?)

        //选择支付通道
        fun getPayChannel(product: ProductEntity?): Int
    }
}
