/*
 * Shows a retention payment dialog: it loads the page's SKUs through PaySdk, lets SkuDataHolder
 * pick the matching product, binds its prices and countdown, and runs payment behind a login and
 * renewal-agreement check. exitSkus and exitProduct are shared state, and findExitProduct rebuilds
 * exitProduct from exitSkus on each call. showDialog only shows the dialog once exitSkus holds
 * data, so callers run fetchExitProduct first; otherwise onFail is called. When the user is not
 * logged in, handlePay keeps the product and channel, and the sale goes on only when the host
 * calls continuePayAfterLogin. Subclasses supply the page key, the channel config, the login step
 * and the protocol dialog.
 */
package com.base.subscribe.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.phonelogin.ui.PhoneLoginUtils
import analytics.AnalyticsTracker
import app.subscribe.ui.AppLog2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.UserManager
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.ProductDownTimeManager
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.utils.CountDownTimeUtils
import com.base.subscribe.utils.MyCountDownTimer
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 营销挽留付费弹窗 DialogFragment 基类
 * <p>
 * 提供统一的复杂结构实现：
 * - 商品数据加载与展示（含续费商品、续费入口等差异的多态处理）
 * - 倒计时逻辑
 * - 支付流程与登录拦截
 * - 生命周期 Style 配置
 *
 */
abstract class SubBaseRetainDialog : DialogFragment() {

    /**
     * These views are looked up in onViewCreated and may be null if a layout lacks the id, so
     * every use goes through a safe call.
     */
    var mCloseIcon: View? = null
    var mProductPrice: TextView? = null
    var mRenewalNotice: TextView? = null
    var mProductOriginPrice: TextView? = null//商品原价
    var mProductRenewalPrice: TextView? = null//商品续费
    var mProductDiscountPrice: TextView? = null//商品折扣价格
    var mProductDiscountPercent: TextView? = null//商品折扣百分比
    /**
     * May be a LottieAnimationView or a TextView; setProductInfo sets the button text for either
     * kind and leaves any other view as it is.
     */
    var mPayButton: View? = null//支付按钮
    var mPayButtonScript: View? = null//支付按钮角标
    /**
     * A CheckBox is read through isChecked, and any other view counts as checked through
     * isSelected.
     */
    var mRenewalCheckBox: View? = null//续费协议同意框
    /**
     * Its text is updated only when it is a TextView.
     */
    var mCountDown: View? = null
    /**
     * Holds the last timer that startCountDown created, so onDestroyView can cancel it.
     */
    private var mCountDownTimer: MyCountDownTimer? = null

    //需要渲染的商品数据
    private val exitSkus = mutableListOf<Sku>()

    //挽留弹窗命中的商品
    var exitProduct: ProductEntity? = null

    companion object {
        private val TAG: String = javaClass.simpleName
        /**
         * Zero dim amount leaves the screen behind the dialog undimmed; initWindow applies it.
         */
        private var RETAIN_DIALOG_DIM_AMOUNT = 0f
    }

    var mSource: String = ""

    //续费协议弹窗
    var mProtocolDialog: SubBaseProtocolDialog? = null

    //支付回调
    var payCallBack: OnPayCallBack? = null

    //登录后继续支付
    private var loginProductEntity: ProductEntity? = null
    /**
     * Only used while loginProductEntity is non-null; handlePay sets both fields together.
     */
    private var loginChannel: Int = 0


    /**
     * handlePay calls this when UserManager reports no login; the stored product is paid only if
     * continuePayAfterLogin is called afterwards.
     */
    abstract fun onLogin()

    /**
     * 创建续费协议弹窗
     *
     * @return 返回续费协议弹窗实例
     */
    abstract fun createRenewalProtocolDialog(): SubBaseProtocolDialog

    /**
     * 请求挽留商品数据
     */
    fun fetchExitProduct(callback: (() -> Unit)? = null, onFail: (() -> Unit)? = null) {
        // Runs in the fragment's lifecycleScope, so the callbacks do not run if the fragment is
        // destroyed before the query returns.
        lifecycleScope.launch {
            val result = runCatching {
                AppLog2.debug(TAG, "挽留商品网络请求")
                // Any exception thrown by the query is caught by runCatching and ends in onFail.
                val sku = PaySdk.querySkus(onBindProductPage(), PaySdkManager.isNeedQueryThirdSku(payChanelConfig().supportPayChanelList))
                AppLog2.debug(TAG, "netList = $sku")
                sku
            }
            if (result.isSuccess) {
                // A non-null result replaces exitSkus completely, while a null result leaves the
                // old list in place.
                if (result.getOrNull() != null) {
                    exitSkus.clear()
                    exitSkus.addAll(result.getOrNull() ?: mutableListOf())
                    // 未传入 callback 时回落到 onFail
                    callback?.invoke() ?: onFail?.invoke()
                } else {
                    onFail?.invoke()
                }
            } else {
                onFail?.invoke()
            }
        }
    }

    /**
     * Creates the dialog with the DialogFragment style and no title, then applies the window
     * settings; pay_show is tracked each time a dialog is created, including when it is recreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppLog2.debug(TAG, "onCreateDialog")
        return ComponentDialog(requireContext(), R.style.DialogFragment).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            initWindow(this)
        }.also {
            AnalyticsTracker.trackEvent("pay_show")
        }
    }

    /**
     * Runs after the base class has handled the dismiss, each time the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    // --------------------- 核心逻辑实现 ---------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCloseIcon = view.findViewById(R.id.sub_cancel)
        //标题提示
        mRenewalNotice = view.findViewById(R.id.sub_renewal_notice)
        //商品价格
        mProductPrice = view.findViewById(R.id.sub_price)
        //商品划线价格
        mProductOriginPrice = view.findViewById(R.id.sub_origin_price)
        //商品续费价格
        mProductRenewalPrice = view.findViewById(R.id.sub_renewal_price)
        //商品优惠价
        mProductDiscountPrice = view.findViewById(R.id.sub_discount_price)
        //商品折扣百分比
        mProductDiscountPercent = view.findViewById(R.id.sub_discount_percent)
        //支付按钮
        mPayButton = view.findViewById(R.id.sub_bt_pay)
        //续费协议选择框
        mRenewalCheckBox = view.findViewById(R.id.sub_renewal_check_box)
        //倒计时
        mCountDown = view.findViewById(R.id.sub_countDown)
        //支付按钮角标
        mPayButtonScript = view.findViewById(R.id.sub_bt_pay_script)

        // If exitSkus is already filled, for example by a fetch before showDialog, the product
        // binds at once; otherwise it fetches, and closes the dialog if the fetch fails or no
        // product matches.
        if (exitSkus.isEmpty()) {
            fetchExitProduct({ if (findExitProduct() != null) setProductInfo() else dismiss() }, { dismiss() })
        } else {
            setProductInfo()
        }

        // 立即支付
        mPayButton?.let { PhoneLoginUtils.setOnThrottledClick(it) { exitProduct?.let { product -> clickPay(product) } } }
        // 关闭按钮
        mCloseIcon?.let { PhoneLoginUtils.setOnThrottledClick(it) { dismiss() } }
    }

    /**
     * Set by the caller and invoked from onDismiss.
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * 查找命中的挽留商品
     */
    fun findExitProduct(): ProductEntity? {
        // Recomputed on every call, and an empty list resets exitProduct to null.
        exitProduct = if (exitSkus.isEmpty()) null else SkuDataHolder.findExitDialogSku(onBindProductPage(), exitSkus, payChanelConfig())
        return exitProduct
    }

    /**
     * Shows nothing and calls onFail when no product matches.
     */
    fun showDialog(manager: FragmentManager, onFail: (() -> Unit)? = null) {
        findExitProduct()?.let {
            // Returns from showDialog itself, so onFail is not called when the dialog is already
            // showing.
            if (dialog?.isShowing == true) return
            show(manager, this::class.java.simpleName)
            // Committed at once, so a second quick call sees the dialog showing.
            manager.executePendingTransactions()
        } ?: onFail?.invoke()
    }

    private fun setProductInfo() {
        // Prices are in hundredths. For example, price 3000 and showPrice 1990 give originPrice
        // 30.00 and differenceScale 10.10.
        findExitProduct()?.let { product ->
            //商品原价
            val originPrice = BigDecimal(product.sku.price).divide(BigDecimal(100), 2, RoundingMode.DOWN)
            //计算优惠价格
            val differencePrice = product.sku.price - product.sku.showPrice
            val differenceScale = BigDecimal(differencePrice).divide(BigDecimal(100), 2, RoundingMode.DOWN)
            //商品当前价格
            val scale = if (product.sku.showPrice % 100 > 0) 2 else 0
            // A whole amount drops its decimals: 1900 gives "19", while 1990 keeps scale 2 and
            // gives "19.90".
            val discountPrice = BigDecimal(product.sku.showPrice).divide(BigDecimal(100), scale, RoundingMode.DOWN)
            //商品自动续费价格
            val renewalPrice = BigDecimal(product.sku.subscribePrice).divide(BigDecimal(100), 2, RoundingMode.DOWN)
            //价格差百分比
            val changePrice = discountPrice.divide(originPrice, 2, RoundingMode.HALF_UP).multiply(BigDecimal(100)).setScale(0, RoundingMode.HALF_UP)
            //续费周期提示
            val renewalNotice = if (product.sku.days == -1 || product.sku.days == 0) "" else product.getRenewalPeriod()

            mProductPrice?.text = discountPrice.toPlainString()
            mProductOriginPrice?.text = originPrice.toPlainString()
            mProductDiscountPrice?.text = differenceScale.toPlainString()
            // changePrice is the current price as a percentage of the original, not the saving:
            // 19.90 / 30.00 rounds to 0.66 and shows "66".
            mProductDiscountPercent?.text = changePrice.toPlainString()

            // Subscription products show "renewalPrice/period". When days is -1 or 0 the period is
            // empty and the text ends in "/".
            if (product.isSubProduct()) {
                // 续费商品
                mProductRenewalPrice?.visibility = View.VISIBLE
                mRenewalNotice?.visibility = View.VISIBLE
                mProductRenewalPrice?.text = renewalPrice.toPlainString() + "/" + renewalNotice
                // Subclasses can override getRenewalNotice to change the wording.
                mRenewalNotice?.text = getRenewalNotice(renewalPrice.toPlainString(), renewalNotice)
                mRenewalCheckBox?.visibility = View.VISIBLE
            } else {
                // 买断商品
                mProductRenewalPrice?.visibility = View.GONE
                mRenewalNotice?.visibility = View.GONE
                mRenewalCheckBox?.visibility = View.GONE
            }

            // 支付按钮角标
            product.external?.let {
                // A null external or a blank btnTag hides the badge; its text is set only when it
                // is a TextView.
                if (it.btnTag.isNullOrBlank()) {
                    mPayButtonScript?.visibility = View.GONE
                } else {
                    mPayButtonScript?.visibility = View.VISIBLE
                    if (mPayButtonScript is TextView) {
                        (mPayButtonScript as TextView).text = it.btnTag
                    }
                }
            } ?: run { mPayButtonScript?.visibility = View.GONE }

            // Falls back to the default pay text when external is missing or btnText is blank.
            val btnText = product.external?.btnText?.takeIf { it.isNotBlank() } ?: getString(R.string.string_sub_at_once)
            when (mPayButton) {
                is LottieAnimationView -> {
                    (mPayButton as LottieAnimationView).run {
                        // 使用粗体字体
                        runCatching {
                            // runCatching catches any error from the Lottie delegates, so the rest
                            // of the binding still runs.
                            setFontAssetDelegate(object : FontAssetDelegate() {
                                override fun fetchFont(fontFamily: String?): Typeface {
                                    return Typeface.DEFAULT_BOLD
                                }
                            })
                            // Every text layer of the animation shows the button text.
                            val textDelegate = object : TextDelegate(this) {
                                override fun getText(input: String?): String = btnText
                            }
                            setTextDelegate(textDelegate)
                        }
                    }
                }

                is TextView -> {
                    (mPayButton as TextView).text = btnText
                }

                else -> {}
            }

            // 倒计时UI判断
            if (isDownTimeFinished()) {
                // Reads exitProduct, which findExitProduct has just set for this product.
                mCountDown?.visibility = View.GONE
            } else {
                mCountDown?.visibility = View.VISIBLE
                startCountDown(product)
            }
        }
        // Called even when no product matched and nothing was bound.
        onProductInfoBound()
    }

    /**
     *  绑定支付商品回调
     */
    open fun onProductInfoBound() {}

    /**
     * 启动倒计时
     */
    private fun startCountDown(product: ProductEntity) {
        // The timer starts inside the getTimerTag callback, not at once.
        PaySdkManager.getTimerTag(product.sku, onBindProductPage()) { timerTag ->
            val interval = product.external?.interval ?: 0
            // The remaining time is looked up by timer tag and interval, and interval is 0 when
            // the product has no external data.
            val countDownTime = ProductDownTimeManager.getAllRemainderTime(timerTag, interval)

            // Ticks every 10 ms so the display can show sub-second time.
            val countDownTimer = MyCountDownTimer(countDownTime, 10L)
            mCountDownTimer = countDownTimer
            countDownTimer.start(object : MyCountDownTimer.DefaultTimerCallBack() {
                override fun onStart(startTimes: Long) {
                    super.onStart(startTimes)
                    // Sets the first text from startTimes before any tick arrives.
                    if (mCountDown is TextView) {
                        (mCountDown as TextView).text = CountDownTimeUtils.getCountDownTimeStr(startTimes)
                    }
                }

                override fun onTick(times: Long) {
                    if (mCountDown is TextView) {
                        (mCountDown as TextView).text = CountDownTimeUtils.getCountDownTimeStr(times)
                    }
                }

                override fun onFinish() {
                    // The countdown view stays visible; subclasses react through onCountDownEnd.
                    onCountDownEnd()

                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the display timer stops; the remaining time stays in ProductDownTimeManager.
        mCountDownTimer?.cancel()
    }

    /**
     * 倒计时结束回调
     */
    open fun onCountDownEnd() {

    }

    /**
     * Fills string_renewal_hint with the price and period, using the application's resources.
     */
    open fun getRenewalNotice(renewalPrice: String, period: String): String {
        return PhoneLoginUtils.application!!.resources.getString(R.string.string_renewal_hint, renewalPrice, period)
    }

    /**
     * Called from onCreateDialog when the window exists; centres the dialog and makes the system
     * bars transparent.
     */
    private fun initWindow(dialog: Dialog) {
        dialog.window?.let { window ->
            window.setDimAmount(RETAIN_DIALOG_DIM_AMOUNT)
            window.setGravity(Gravity.CENTER)
            PhoneLoginUtils.setTransparentSystemBars(window)
        }
    }

    /**
     * 处理支付点击逻辑
     *
     */
    fun clickPay(product: ProductEntity) {
        // Without a checkbox view, checked defaults to true, so a subscription pays with no
        // agreement prompt.
        val checked = if (mRenewalCheckBox is CheckBox) (mRenewalCheckBox as CheckBox).isChecked else mRenewalCheckBox?.isSelected ?: true

        if (product.isSubProduct()) {
            // 续费商品
            if (checked) {
                AnalyticsTracker.trackEvent("pay_click")
                handlePay(product)
            } else {
                // 未勾选协议，弹出协议弹窗
                if (mProtocolDialog == null) {
                    // Created only once and reused. Its onConfirm keeps the product from the first
                    // unchecked click.
                    mProtocolDialog = createRenewalProtocolDialog()
                    mProtocolDialog?.onConfirm = {
                        // 协议确认后，勾选并支付
                        if (mRenewalCheckBox is CheckBox) {
                            (mRenewalCheckBox as CheckBox).isChecked = true
                        } else {
                            mRenewalCheckBox?.isSelected = true
                        }
                        handlePay(product)
                    }
                }
                // Shown again on every click made while the agreement is unchecked.
                mProtocolDialog?.show(childFragmentManager, "RetainProtocolDialog")
            }
        } else {
            // 买断商品
            AnalyticsTracker.trackEvent("pay_click")
            handlePay(product)
        }
    }

    /**
     * 获取支付渠道
     */
    open fun getPayChannel(): Int {
        // Taken from exitProduct rather than from the product being paid; 0 when there is none.
        return exitProduct?.sku?.payChannel ?: 0
    }

    /**
     * 执行支付或跳转登录
     */
    fun handlePay(product: ProductEntity) {
        val channel = getPayChannel()
        if (UserManager.isLogin()) {
            doPay(product, channel)
        } else {
            // 保存意图，执行登录
            loginProductEntity = product
            // A later call before login finishes overwrites the pending product and channel.
            loginChannel = channel
            onLogin()
        }
    }

    /**
     * 登录成功后的回调，继续执行支付
     */
    fun continuePayAfterLogin() {
        // loginProductEntity is not cleared, so each call pays the same product again.
        loginProductEntity?.let {
            doPay(it, loginChannel)
        }
    }

    /**
     * 真正的支付执行
     */
    private fun doPay(product: ProductEntity, channel: Int) {
        // If the product has no SKU for the channel, or the fragment is detached, nothing happens
        // and no callback runs.
        val payment = product.getPaySku(channel) ?: return
        activity?.let { activity ->
            // 调起支付
            PaySdk.pay(activity, payment, null, {
                // 支付成功
                UserManager.fetchUserInfo { userInfo ->
                    if (userInfo?.isVip == true) {
                        // Success is confirmed only when the refreshed user info reports VIP;
                        // otherwise it is reported as failure code -1.
                        Toast.makeText(activity, R.string.str_vip_pay_suc, Toast.LENGTH_SHORT).show()
                        PhoneLoginUtils.reportPaySuccess(channel)
                        onPaySuccess(product)
                    } else {
                        val result = getString(R.string.string_pay_qurey_user_info_error)
                        Toast.makeText(activity, result, Toast.LENGTH_SHORT).show()
                        onPayFailed(-1, result)
                    }
                }
            }, { _, errorCode, errorMsg ->
                // 支付失败
                Toast.makeText(activity, if (errorCode == -2) R.string.sub_str_vip_pay_cancel else R.string.str_vip_pay_error, Toast.LENGTH_SHORT).show()
                // Error code -2 shows the cancel message and any other code shows the error
                // message; both go to onPayFailed.
                onPayFailed(errorCode, errorMsg)
            })
        }
    }

    /**
     * 支付成功处理
     *
     * @param product 已支付的商品
     */
    open fun onPaySuccess(product: ProductEntity) {
        // Overrides that skip super do not notify payCallBack.
        payCallBack?.onSuccess(product)
    }

    /**
     * 支付失败处理
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    open fun onPayFailed(code: Int, msg: String) {
        payCallBack?.onFailed(code, msg)
    }

    // --------------------- 辅助方法 ---------------------


    /**
     * 判断当前商品倒计时是否结束
     */
    fun isDownTimeFinished(): Boolean {
        // Returns false when there is no product, which keeps the countdown view visible.
        return exitProduct?.isDownTimeFinished(onBindProductPage()) ?: false
    }

    /**
     * 判断当前商品是否为续费商品
     */
    fun isRenewalProduct(): Boolean {
        return exitProduct?.isSubProduct() ?: false
    }

    /**
     * Receives the final outcome of doPay through onPaySuccess and onPayFailed.
     */
    interface OnPayCallBack {
        fun onSuccess(product: ProductEntity)
        fun onFailed(code: Int, msg: String)
    }


    /**
     * 绑定当前支付弹窗对应的页面 key，用于拉取商品数据
     */
    abstract fun onBindProductPage(): String

    /**
     * 获取当前模板的支付渠道配置
     */
    abstract fun payChanelConfig(): PayChanelConfig

}
