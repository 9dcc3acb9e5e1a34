/*
 * Abstract purchase dialog that shows one product's prices and runs its payment. Once the view
 * exists, it binds views by id, loads SKUs through PaySdk if none are cached, picks a product with
 * SkuDataHolder and fills the price and countdown views. A pay click passes through the
 * renewal-agreement check and then a login check, and ends in PaySdk.pay. Success is confirmed by
 * fetching the user info again. mSkus, mProduct and the pending login purchase are shared between
 * these steps. Subclasses supply the page id, the channel config, the login step and the protocol
 * dialog, and are called back through the open hooks.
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
import app.phonelogin.ui.PhoneLoginUtils
import app.report.AbTestSwitch
import app.report.AnalyticsTracker
import app.subscribe.ui.AppLog2
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 *  用于商品购买的弹窗
 *  <p>
 *  1.弹窗属性的设置
 *  <p>
 *  2.布局控件绑定
 *  <p>
 *  3.商品信息设置
 *  <p>
 *  4.倒计时
 */
abstract class SubBaseDialog : DialogFragment() {

    companion object {
        val TAG: String = javaClass.simpleName

        /**
         * Applied to the window in initWindow; 0 leaves the screen behind the dialog undimmed.
         */
        private var DIALOG_DIM_AMOUNT = 0f
    }

    /**
     * Bound to R.id.sub_cancel; a throttled click on it dismisses the dialog.
     */
    var mCloseIcon: View? = null

    /**
     * 订阅说明 id = sub_renewal_notice
     */
    var mRenewalNotice: TextView? = null

    /**
     * 展示价格 id = sub_price
     */
    var mProductPrice: TextView? = null

    /**
     * 原价 id = sub_origin_price
     */
    var mProductOriginPrice: TextView? = null

    /**
     * 订阅续费金额/周期 id = sub_renewal_price
     */
    var mProductRenewalPrice: TextView? = null

    /**
     * 优惠价格 id = sub_discount_price
     */
    var mProductDiscountPrice: TextView? = null

    /**
     * 优惠百分比 id = sub_discount_percent
     */
    var mProductDiscountPercent: TextView? = null

    /**
     * 支付按钮 id = sub_bt_pay
     */
    var mPayButton: View? = null

    /**
     * 续费选中框 id = sub_renewal_check_box
     */
    var mRenewalCheckBox: View? = null

    /**
     * 倒计时 id = sub_countDown
     */
    var mCountDown: View? = null

    /**
     * 支付按钮标签文案，由商品配置控制 id = sub_bt_pay_script
     */
    var mPayButtonScript: View? = null

    /**
     * Kept so onDestroyView can cancel the display timer.
     */
    private var mCountDownTimer: MyCountDownTimer? = null

    /**
     * Set by findProduct and stays null until SKUs are loaded and one matches; pay clicks do
     * nothing while it is null.
     */
    var mProduct: ProductEntity? = null
    /**
     * Filled by fetchProduct, replacing the old contents; onViewCreated starts a network fetch
     * only when this list is empty.
     */
    protected val mSkus: MutableList<Sku> = ArrayList<Sku>()

    /**
     * Created on the first unchecked click and reused afterwards, so its onConfirm keeps the
     * product captured on that first click.
     */
    var mProtocolDialog: SubBaseProtocolDialog? = null

    /**
     * Runs after the fragment's own dismiss handling, for every dismissal path.
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * 弹窗来源
     */
    var mSource = ""

    /**
     * Purchase parked by handlePay while logged out and replayed by continuePayAfterLogin; nothing
     * here clears it after replay.
     */
    private var loginProductEntity: ProductEntity? = null
    private var loginChannel = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ComponentDialog(requireContext(), R.style.DialogFragment)

        // Android accepts window features only before content is set, and DialogFragment sets the
        // content after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        initWindow(dialog)

        //track 弹窗展示
        AppLog2.log("XhReport", "event = pay_show")
        // The pay_show event is sent to analytics only from the app's main process; the local log
        // always runs.
        if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
            AnalyticsTracker.track("pay_show", null, false)
        }
        return dialog
    }

    private fun initWindow(dialog: Dialog) {
        // Without a window the dialog is returned unstyled instead of failing.
        val window = dialog.window ?: return

        window.setDimAmount(DIALOG_DIM_AMOUNT)

        window.setGravity(Gravity.CENTER)

        PhoneLoginUtils.setTransparentSystemBars(window)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCloseIcon = view.findViewById(R.id.sub_cancel)
        mRenewalNotice = view.findViewById(R.id.sub_renewal_notice)
        mProductPrice = view.findViewById(R.id.sub_price)
        mProductOriginPrice = view.findViewById(R.id.sub_origin_price)
        mProductRenewalPrice = view.findViewById(R.id.sub_renewal_price)
        mProductDiscountPrice = view.findViewById(R.id.sub_discount_price)
        mProductDiscountPercent = view.findViewById(R.id.sub_discount_percent)
        mPayButton = view.findViewById(R.id.sub_bt_pay)
        mRenewalCheckBox = view.findViewById(R.id.sub_renewal_check_box)
        mCountDown = view.findViewById(R.id.sub_countDown)
        mPayButtonScript = view.findViewById(R.id.sub_bt_pay_script)

        // A failed fetch dismisses the dialog, because there is nothing to show; a filled cache
        // binds at once without a request.
        if (mSkus.isEmpty()) {
            fetchProduct({ setProductInfo() }) {
                dismiss()
            }
        } else {
            setProductInfo()
        }

        // The throttled click reads mProduct when it fires, so a product bound after the fetch
        // completes is used.
        mPayButton?.let {
            PhoneLoginUtils.setOnThrottledClick(it) {
                mProduct?.let { product: ProductEntity -> clickPay(product) }
            }
        }
        mCloseIcon?.let {
            PhoneLoginUtils.setOnThrottledClick(it) {
                dismiss()
            }
        }
    }

    /**
     * 点击支付按钮
     */
    fun clickPay(product: ProductEntity) {
        //track 点击事件
        AppLog2.log("XhReport", "event = pay_click")
        if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
            AnalyticsTracker.track("pay_click", null, false)
        }
        //是否是续费产品，并检查是否勾选协议
        val checked = if (mRenewalCheckBox is CheckBox) {
            (mRenewalCheckBox as CheckBox).isChecked
        } else {
            // A view that is not a CheckBox reports its selected state; a layout with no such view
            // counts as accepted.
            mRenewalCheckBox?.isSelected ?: true
        }

        // Only subscription products need the renewal agreement; other products go straight to
        // handlePay.
        if (product.isSubProduct) {
            if (checked) {
                handlePay(product)
            } else {
                // On confirm the box is marked as accepted first, so the next click passes the
                // check without the dialog.
                if (mProtocolDialog == null) {
                    mProtocolDialog = createRenewalProtocolDialog()
                    mProtocolDialog?.onConfirm = {
                        if (mRenewalCheckBox is CheckBox) {
                            (mRenewalCheckBox as CheckBox).isChecked = true
                        } else {
                            mRenewalCheckBox?.isSelected = true
                        }
                        handlePay(product)
                    }
                }
                mProtocolDialog?.show(childFragmentManager, "DialogProtocolDialog")
            }
        } else {
            handlePay(product)
        }
    }

    /**
     * 进行支付
     */
    private fun doPay(product: ProductEntity, channel: Int) {

        // If the product has no SKU for the channel, the method returns without calling
        // onPayFailed or showing a toast.
        val sku = product.getPaySku(channel) ?: return

        //支付成功后刷新用户信息，确认会员状态
        val activity = this.activity
        // With the fragment detached from its activity no payment starts and no callback fires.
        activity?.let { act ->
            PaySdk.pay(act, sku, payCustomParam(), {
                // The SDK success alone does not finish the purchase. Consumable products succeed
                // directly, but others succeed only if the refreshed user info says isVip.
                UserManager.fetchUserInfo { userInfo ->
                    if (product.isConsumeProduct
                        || userInfo?.isVip == true
                    ) {
                        Toast.makeText(act, R.string.str_vip_pay_suc, Toast.LENGTH_SHORT)
                            .show()
                        PhoneLoginUtils.reportPaySuccess(channel)
                        onPaySuccess(product)
                    } else {
                        // Code -1 marks that the payment went through but VIP status was not
                        // confirmed.
                        onPayFailed(-1, getString(R.string.string_pay_qurey_user_info_error))
                    }
                }
            }, { _: Sku, code: Int, msg: String ->
                var resId = R.string.str_vip_pay_error
                // Only code -2 changes the toast to the cancel text; onPayFailed still gets the
                // raw code and message.
                if (code == -2) {
                    resId = R.string.sub_str_vip_pay_cancel
                }
                Toast.makeText(act, resId, Toast.LENGTH_SHORT).show()
                onPayFailed(code, msg)
            })
        }
    }

    /**
     * The channel is read at click time from getPayChannel, and the same value is replayed after
     * login.
     */
    fun handlePay(product: ProductEntity) {
        //未登录时先记录商品和渠道，登录后继续支付
        val channel = getPayChannel()
        if (UserManager.isLogin()) {
            doPay(product, channel)
        } else {
            loginProductEntity = product
            loginChannel = channel
            onLogin()
        }
    }

    /**
     * 登录完成后，继续支付
     */
    fun continuePayAfterLogin() {
        // Does nothing when no purchase was parked by handlePay.
        loginProductEntity?.let {
            doPay(it, loginChannel)
        }
    }

    abstract fun createRenewalProtocolDialog(): SubBaseProtocolDialog

    /**
     * 获取续费协议文案
     */
    open fun getRenewalNotice(renewalPrice: String, period: String): String {
        // Throws if PhoneLoginUtils.application has not been set.
        return PhoneLoginUtils.application!!.resources
            .getString(R.string.string_renewal_hint, renewalPrice, period)
    }

    /**
     * 绑定商品价格相关信息
     */
    private fun setProductInfo() {
        // SKU amounts are integers in cents, and every division by 100 below truncates with
        // RoundingMode.DOWN.
        mProduct = findProduct()
        mProduct?.let {
            // Example: price 1999 becomes 19.99.
            val priceReal = BigDecimal(it.sku.price).divide(BigDecimal(100), 2, RoundingMode.DOWN)
            val reduce = BigDecimal(it.sku.price - it.sku.showPrice).divide(
                BigDecimal(100),
                2,
                RoundingMode.DOWN
            )
            // True when showPrice has a cents part, so 990 shows as 9.90 while 1000 shows as 10
            // with scale 0.
            val showInt = it.sku.showPrice % 100 > 0
            val priceShow = BigDecimal(it.sku.showPrice).divide(
                BigDecimal(100),
                if (showInt) 2 else 0,
                RoundingMode.DOWN
            )
            val priceRenewal = BigDecimal(it.sku.subscribePrice)
                .divide(BigDecimal(100), 2, RoundingMode.DOWN)

            // The ratio of shown price to original, rounded to 2 places and then scaled to a whole
            // percent. Example: 9.90 / 19.99 = 0.4952, which becomes 0.50 and then 50. A price of
            // 0 throws ArithmeticException.
            val percent =
                priceShow.divide(priceReal, 2, RoundingMode.HALF_UP).multiply(BigDecimal(100))
                    .setScale(0, RoundingMode.HALF_UP)

            // When days is -1 or 0 the renewal period text is empty, so the label reads like
            // "9.90/".
            val isSubPeriod =
                it.sku.days != -1 && it.sku.days != 0
            val renewalPeriod = if (isSubPeriod) it.renewalPeriod else ""

            mProductPrice?.text = priceShow.toPlainString()

            mProductOriginPrice?.text = priceReal.toPlainString()
            mProductDiscountPrice?.text = reduce.toPlainString()
            mProductDiscountPercent?.text = percent.toPlainString()
            if (it.isSubProduct) {
                mProductRenewalPrice?.visibility = View.VISIBLE
                mRenewalNotice?.visibility = View.VISIBLE
                mProductRenewalPrice?.text = priceRenewal.toPlainString() + "/" + renewalPeriod
                mRenewalNotice?.text = getRenewalNotice(
                    priceRenewal.toPlainString(),
                    renewalPeriod!!
                )
                mRenewalCheckBox?.visibility = View.VISIBLE
            } else {
                mProductRenewalPrice?.visibility = View.GONE
                mRenewalNotice?.visibility = View.GONE
                mRenewalCheckBox?.visibility = View.GONE
            }
            // The optional external config supplies the tag shown above the button; a missing or
            // blank tag hides that view.
            val button_external = it.external
            if (button_external == null) {
                mPayButtonScript?.visibility = View.GONE
            } else {
                if (button_external.btnTag.isNullOrBlank()) {
                    mPayButtonScript?.visibility = View.GONE
                } else {
                    mPayButtonScript?.visibility = View.VISIBLE
                    (mPayButtonScript as? TextView)?.text = button_external.btnTag
                }
            }

            // Falls back to the default subscribe string when there is no external config or its
            // button text is blank.
            val btnText = if (button_external == null
                ||  button_external.btnText.isNullOrBlank()
            ) {
                getString(R.string.string_sub_at_once)
            } else {
                button_external.btnText
            }
            // A TextView gets the text directly. A LottieAnimationView gets bold font and a
            // TextDelegate that replaces every text layer with btnText, and runCatching swallows
            // any error from that setup. Other view types are left unchanged.
            if (mPayButton is TextView) {
                (mPayButton as? TextView)?.text = btnText
            } else if (mPayButton is LottieAnimationView) {
                kotlin.runCatching {
                    (mPayButton as LottieAnimationView).apply {
                        //设置字体
                        setFontAssetDelegate(object : FontAssetDelegate() {
                            override fun fetchFont(fontFamily: String?): Typeface {
                                return Typeface.DEFAULT_BOLD
                            }
                        })
                        //设置文本
                        val textDelegate = object : TextDelegate(this) {
                            override fun getText(input: String?): String = btnText
                        }
                        setTextDelegate(textDelegate)
                    }
                }
            }
            // A finished countdown hides the view; otherwise a timer starts from the remaining
            // time.
            if (isDownTimeFinished) mCountDown?.visibility = View.GONE
            else {
                mCountDown?.visibility = View.VISIBLE
                startCountDown(it)
            }
        }
        // Runs even when no product matched, so subclasses must handle a null mProduct here.
        onProductInfoBound()
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown(product: ProductEntity) {
        // The timer tag arrives in a callback. The remaining time is looked up by that tag and the
        // external interval, which is 0 without external config, and the timer ticks every 10 ms.
        PaySdkManager.getTimerTag(
            product.sku,
            bindProductPage()
        ) { skuTag: String ->
            val timer = MyCountDownTimer(
                ProductDownTimeManager.getAllRemainderTime(
                    skuTag,
                    product.external?.interval ?: 0
                ),
                10L
            )
            // Stored so onDestroyView can stop it.
            mCountDownTimer = timer
            timer.start(object : MyCountDownTimer.DefaultTimerCallBack() {
                override fun onStart(startTimes: Long) {
                    super.onStart(startTimes)
                    (mCountDown as? TextView)?.text =
                        CountDownTimeUtils.getCountDownTimeStr(startTimes)
                }

                override fun onTick(times: Long) {
                    (mCountDown as? TextView)?.text =
                        CountDownTimeUtils.getCountDownTimeStr(times)
                }

                // Only notifies the subclass; the countdown view stays visible here.
                override fun onFinish() {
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
     * 绑定商品页面 id，用于配置id 获取对应商品
     */
    abstract fun bindProductPage(): String

    /**
     * 绑定支付渠道配置
     */
    abstract fun payChanelConfig(): PayChanelConfig

    /**
     * 获取支付渠道
     */
    open fun getPayChannel(): Int {
        // 0 when no product is bound yet.
        return mProduct?.sku?.payChannel ?: 0

    }

    /**
     * 获取商品，使用配置id 与 远程配置的商品去匹配
     */
    fun findProduct(): ProductEntity? {
        // Writes mProduct as well as returning it, so calling this rebinds the current product; an
        // empty SKU list gives null without asking SkuDataHolder.
        mProduct = if (mSkus.isEmpty()) {
            null
        } else {
            SkuDataHolder.findExitDialogSku(
                bindProductPage(),
                mSkus,
                payChanelConfig()
            )
        }
        return mProduct
    }

    /**
     * 登录
     */
    abstract fun onLogin()

    /**
     * 获取支付自定义参数
     */
    open fun payCustomParam(): Map<String, Any>? {
        return null
    }

    /**
     * 支付成功回调
     */
    open fun onPaySuccess(product: ProductEntity) {

    }

    /**
     * 支付失败回调
     */
    open fun onPayFailed(code: Int, msg: String) {
    }

    /**
     * 商品信息更新完毕
     */
    open fun onProductInfoBound() {}

    /**
     * 倒计时结束
     */
    open fun onCountDownEnd() {
    }

    /**
     * 商品倒计时是否结束
     */
    val isDownTimeFinished: Boolean
        get() {
            // False when no product is bound, so a missing product shows the countdown.
            mProduct?.let {
                if (it.isDownTimeFinished(bindProductPage())) {
                    return true
                }
            }
            return false
        }

    /**
     * 是否是续费商品
     */
    fun isRenewalProduct(): Boolean {
        return mProduct?.isSubProduct == true
    }


    /**
     * SKUs must already be in mSkus, because this only matches against the cache; with no match
     * onFail runs and the dialog is not shown.
     */
    fun showDialog(manager: FragmentManager, onFail: (() -> Unit)? = null) {
        var product = findProduct()
        if (product == null) {
            onFail?.invoke()
            return
        }else{
            // A second call while the dialog is showing is ignored, which avoids adding the
            // fragment twice.
            if (dialog?.isShowing == true) return
            this.show(manager, this.javaClass.simpleName)
        }
    }

    /**
     * 按页面 id 请求商品信息
     */
    fun fetchProduct(callback: (() -> Unit)? = null, onFail: (() -> Unit)? = null) {
        //使用协程处理网络请求
        lifecycleScope.launch {
            // Any query exception other than cancellation becomes null, which routes to onFail; a successful result
            // replaces the cached SKU list before the callback runs.
            kotlin.runCatching {
                AppLog2.logDebug(TAG, "弹窗商品网络请求")
                // The second argument asks for third-party SKUs only when the configured channels
                // need them.
                PaySdk.querySkus(
                    bindProductPage(),
                    PaySdkManager.isNeedQueryThirdSku(payChanelConfig().supportPayChanelList)
                ).apply {
                    AppLog2.logDebug(TAG, "netList = $this")
                }
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()?.let {
                mSkus.clear()
                mSkus.addAll(it)
                callback?.invoke()
            } ?: onFail?.invoke()
        }
    }
}
