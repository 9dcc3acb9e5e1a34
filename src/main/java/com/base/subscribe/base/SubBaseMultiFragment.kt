/*
 * Runs a paywall screen that lists several purchasable products, lets the user pick one and pay
 * for it, and blocks closing until a short countdown ends. onViewCreated binds the views, prepares
 * the exit-retain dialog and starts fetchProduct. The fetch result fills mProducts and then leads
 * to fetchDataSuccess (adapter, layout, close timer) or to fetchDataFailed (page closable at
 * once). Selecting a product refreshes the renewal notice and pay button through
 * updateProductInfo. A pay tap goes from clickPay, through the renewal protocol dialog when
 * consent is missing, to handlePay, which either pays or holds the product until
 * continuePayAfterLogin.
 */
package com.base.subscribe.base

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.UserManager
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.utils.MyCountDownTimer
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import app.subscribe.ui.AppLog2
import app.subscribe.ui.DividerConfig
import app.subscribe.ui.GridDividerDecoration
import app.subscribe.ui.DividerItemDecoration
import common.handleUI
import app.report.AbTestSwitch
import app.report.AnalyticsTracker
import app.phonelogin.ui.PhoneLoginUtils.reportPaySuccess
import util.rxLaunch
import app.media2.setClickBlock
import app.phonelogin.ui.PhoneLoginUtils
import java.math.BigDecimal

abstract class SubBaseMultiFragment : Fragment() {

    var mBackIcon: View? = null
    var mBackCountDown: View? = null

    var mRecyclerView: RecyclerView? = null
    var mRenewalCheckBox: View? = null
    var mRenewalNotice: TextView? = null
    var mPayButton: View? = null
    var mPayButtonScript: View? = null

    var mSubAdapter: SubBaseProductAdapter? = null

    /**
     * Products shown by the adapter. It is filled by fetchProduct's result handlers and replaced
     * with the adapter's own list when the adapter drops a countdown product. Its size picks the
     * list layout in setRecyclerViewLayoutManager.
     */
    val mProducts: MutableList<ProductEntity> = ArrayList()

    /**
     * 存储
     */
    private var loginProductEntity: ProductEntity? = null
    /**
     * Pay channel stored together with loginProductEntity when handlePay finds no logged-in user;
     * continuePayAfterLogin reads both.
     */
    private var loginChannel: Int = 0


    /**
     * close倒计时
     */
    var closeDownTime = CLOSE_TIME

    /**
     * 退出时的挽留弹框
     */
    private var mIsCanClose = false
    /**
     * Built once in onViewCreated from createExitRetainDialog. When present, handleExitTask shows
     * it instead of finishing at once, and fetchProduct asks it to refresh its own product.
     */
    var mExitRetainDialog: SubBaseRetainDialog? = null
    /**
     * Countdown started by startCloseTimer; it is kept so onDestroy can cancel it.
     */
    private var mCloseTimer: MyCountDownTimer? = null

    /**
     * 续费协议弹框
     */
    var mProtocolDialog: SubBaseProtocolDialog? = null
    /**
     * Product from the latest clickPay that opened the protocol dialog; the dialog's onConfirm
     * pays for this one.
     */
    private var mProtocolProduct: ProductEntity? = null

    /**
     * 支付成功
     */
    var mPaySuccessDialog: SubBasePaySuccessDialog? = null

    /**
     * 来源
     */
    var mSource = ""


    /**
     * Called by handlePay when UserManager reports no login; the waiting product and channel are
     * stored so continuePayAfterLogin can resume the payment.
     */
    abstract fun onLogin()

    /**
     * 绑定页面（必须是页面code）
     */
    open fun onBindPage() = PaySdkManager.PAGE_MULTIPLE

    /**
     * 创建挽留弹框
     */
    abstract fun createExitRetainDialog(): SubBaseRetainDialog?

    /**
     * 创建续费协议
     */
    abstract fun createRenewalProtocolDialog():SubBaseProtocolDialog

    /**
     * 支付成功弹框
     */
    abstract fun createSubSuccessDialog(): SubBasePaySuccessDialog

    /**
     * 创建子类适配器
     */
    abstract fun createSubAdapter(): SubBaseProductAdapter

    /**
     * 商品选中改变是
     */
    abstract fun onProductSelectChanged(product: ProductEntity, position: Int)

    /**
     * 移除限时折扣礼包,子类定制
     */
    open fun isRemoveCountdownProduct() = true

    /**
     * 是否使用本地数据
     */
    open fun isUseLocalData() = false

    /**
     * 没有从服务端拉取到商品的时候，使用的默认商品
     * @return
     */
    open fun getDefaultProducts(): MutableList<Sku> {
        // An empty list means fetchProduct has no fallback, so an empty or failed fetch ends in
        // fetchDataFailed.
        return mutableListOf()
    }

    /**
     * 支付渠道配置,子类定制
     */
    abstract fun payChanelConfig(): PayChanelConfig


    /**
     * 通道
     */
    abstract fun getPayChannel(): Int

    fun getCurSelectedProduct(): ProductEntity? {
        // Null until the adapter exists, or while it has no selection.
        return mSubAdapter?.mSelectProduct
    }

    /**
     * 支付额外参数
     */
    open fun payCustomParam(): Map<String, Any>? {
        // Passed unchanged to PaySdk.pay in doPay.
        return null
    }

    /**
     * 支付失败
     */
    open fun onPayFailed(code: Int, msg: String) {

    }

    /**
     * 拉取数据成功
     */
    abstract fun onFetchDataSuccess()

    /**
     * 拉取数据失败
     */
    abstract fun onFetchDataFailed()

    /**
     * 商品移除的时候
     */
    open fun onCountDownProductRemoved() {

    }

    /**
     * 退出或返回
     */
    open fun handleExitTask() {
        // Nothing happens until the page is closable: the countdown finished, the fetch failed, or
        // closeDownTime was set to zero or less. Both the back icon and system back presses land
        // here.
        if (mIsCanClose || closeDownTime <= 0) {
            if (mExitRetainDialog != null) {
                // The retain dialog receives finish as its callback, so the activity closes once
                // the user leaves the dialog that way.
                mExitRetainDialog?.showDialog(childFragmentManager) {
                    activity?.finish()
                }
            } else {
                activity?.finish()
            }
        }
    }


    /**
     * The success dialog is created only once, so its consumable and renewal flags come from the
     * first product paid for; later calls just show it again. Its default dismiss action finishes
     * the host activity unless the subclass already set a listener.
     */
    open fun onPaySuccess(product: ProductEntity) {
        if (mPaySuccessDialog == null) {
            mPaySuccessDialog = createSubSuccessDialog().also { dialog ->
                dialog.isConsumeProduct = product.isConsumeProduct()
                dialog.isRenewal = product.isSubProduct()
                if (dialog.dismissListener == null) {
                    dialog.dismissListener = {
                        dialog.activity?.finish()
                    }
                }
            }
        }

        mPaySuccessDialog?.show(childFragmentManager, "SubSuccessDialog")
    }

    /**
     * Order matters here. The views are bound first, and the retain dialog is created before
     * fetchProduct, which ends by asking that dialog to fetch its product.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog2.logEvent("XhReport", "event = pay_show")
        // pay_show is tracked only in the main process, while the log line above is written in
        // every process.
        if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
            AnalyticsTracker.track("pay_show", null, false)
        }

        mBackIcon = view.findViewById(R.id.sub_back)
        mBackCountDown = view.findViewById(R.id.sub_back_countDown)
        mRecyclerView = view.findViewById(R.id.sub_recyclerView)
        mRenewalNotice = view.findViewById(R.id.sub_renewal_notice)
        mPayButton = view.findViewById(R.id.sub_bt_pay)
        mPayButtonScript = view.findViewById(R.id.sub_bt_pay_script)
        mRenewalCheckBox = view.findViewById(R.id.sub_renewal_check_box)

        if (mExitRetainDialog == null) {
            createExitRetainDialog()?.let {
                // A payCallBack the subclass already set is kept; otherwise retain-dialog payments
                // are sent to this fragment's onPaySuccess and onPayFailed.
                if (it.payCallBack == null) {
                    it.payCallBack = object : SubBaseRetainDialog.OnPayCallBack {
                        override fun onSuccess(product: ProductEntity) {
                            onPaySuccess(product)
                        }

                        override fun onFailed(code: Int, msg: String) {
                            onPayFailed(code, msg)
                        }
                    }
                }
                // Unlike payCallBack, the dismiss listener is always replaced, so dismissing the
                // retain dialog finishes the activity.
                it.onDismissListener = {
                    it.activity?.finish()
                }
                mExitRetainDialog = it
            }
        }

        //动态拉取商品信息
        fetchProduct()

        mBackIcon?.setClickBlock {
            handleExitTask()
        }

        mPayButton?.setClickBlock {
            // A tap does nothing while the adapter has no selected product, for example before the
            // fetch completes.
            mSubAdapter?.mSelectProduct?.let {
                clickPay(it)
            }
        }

        addBackListener()
    }

    private fun addBackListener() {
        // The callback is tied to the view lifecycle and is always enabled. While the view exists,
        // every system back press goes to handleExitTask instead of the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleExitTask()
                }
            })
    }


    /**
     * 设置商品列表布局
     */
    open fun setRecyclerViewLayoutManager() {
        AppLog2.logInfo(TAG, "getProductLayoutManager mProducts size:" + mProducts.size)

        // More than ITEM_SIZE_THRESHOLD products scroll in a horizontal row; otherwise a vertical
        // grid is used. Span count: one product gives 2 spans, two give 2 and three give 3.
        val layoutManager = if (mProducts.size > ITEM_SIZE_THRESHOLD) {
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        } else {
            val spanCount = if (mProducts.size > 1) mProducts.size.coerceAtMost(3) else 2
            GridLayoutManager(context, spanCount).apply {
                orientation = GridLayoutManager.VERTICAL
            }
        }

        mRecyclerView?.layoutManager = layoutManager

        // Runs only while a context is available. Existing decorations are removed before the new
        // divider is added, because this method can run again after a countdown product is
        // removed.
        context?.let {
            // 根据默认布局参数添加商品分割线
            val count = mRecyclerView?.itemDecorationCount ?: 0
            repeat(count) {
                mRecyclerView?.removeItemDecorationAt(it)
            }
            // Grid layouts get a GridDividerDecoration, and the horizontal row gets a
            // DividerItemDecoration with 6 dp spacing; both use a transparent color.
            val itemDecoration: RecyclerView.ItemDecoration = if (layoutManager is GridLayoutManager) {
                GridDividerDecoration(DividerConfig(it, 1).apply {
                    orientation = PhoneLoginUtils.dp2px(6)
                    setDividerColor(R.color.transparent)
                })
            } else {
                DividerItemDecoration(DividerConfig(it, 0).apply {
                    orientation = 0
                    spacing = PhoneLoginUtils.dp2px(6)
                    setDividerColor(R.color.transparent)
                })
            }
            mRecyclerView?.addItemDecoration(itemDecoration)
        }
    }

    private fun initRecyclerView() {
        // Needs the RecyclerView; without it nothing is set up. The adapter is created only on the
        // first call, and later calls reuse it.
        mRecyclerView?.let { recycleView ->
            if (mSubAdapter == null) {
                mSubAdapter = createSubAdapter().also {
                    it.isRemoveCountDownProduct = isRemoveCountdownProduct()
                    // Each selection first refreshes the renewal notice and pay button, then lets
                    // the subclass react.
                    it.onSelectProductListener = { product, pos ->
                        updateProductInfo(product)
                        onProductSelectChanged(product, pos)
                    }

                    //adapter 移除限时折扣商品之后，刷新商品列表
                    it.countDownRemoveItemListener = {
                        mProducts.clear()
                        mProducts.addAll(it.products)
                        if (it.products.size <= ITEM_SIZE_THRESHOLD) {
                            // Only a list now at or below the threshold switches to the grid. The
                            // adapter is detached and reattached so its views are rebuilt for the
                            // new layout manager; longer lists keep the horizontal row.
                            setRecyclerViewLayoutManager()
                            mRecyclerView?.adapter = null
                            mRecyclerView?.adapter = it
                        }
                        onCountDownProductRemoved()
                    }
                    // The adapter receives the shared list first. Any selection it already holds
                    // is applied right away, so the notice and button match it without waiting for
                    // a tap.
                    it.setProductData(mProducts)
                    it.mSelectProduct?.let { product ->
                        updateProductInfo(product)
                    }
                }
            }

            // The adapter is attached before the layout manager is chosen from the size of
            // mProducts.
            recycleView.adapter = mSubAdapter
            setRecyclerViewLayoutManager()
        }
    }

    /**
     * 设置默认选中商品
     */
    internal fun parseSelectProduct() {
        // Runs after each successful fetch, before fetchDataSuccess builds the adapter.
        if (mProducts.isNullOrEmpty()) {
            return
        }

        val selectProduct = mProducts.filter { product ->
            product.isDefaultSelected
        }

        if (selectProduct.isNotEmpty()) {
            var defaultProduct: ProductEntity? = null
            selectProduct.forEach {
                val interval = it.external?.interval
                if (interval != null && interval > 0) {
                    defaultProduct = it
                }
            }
            defaultProduct ?: selectProduct[0]
        } else {
            // When no product is flagged, the first one becomes the default; for example, three
            // unflagged products leave only the first flagged.
            mProducts[0].isDefaultSelected = true
        }
    }

    /**
     * 拉取数据失败
     */
    internal fun fetchDataFailed() {
        // A failed fetch skips the countdown: the back icon shows at once, and handleExitTask will
        // close the page.
        mIsCanClose = true
        mBackIcon?.visibility = View.VISIBLE
        mBackCountDown?.visibility = View.GONE
        onFetchDataFailed()
    }

    /**
     * 拉取数据成功
     */
    internal fun fetchDataSuccess() {
        // The adapter and list are set up first, then the subclass hook runs, then the close
        // countdown starts.
        initRecyclerView()
        onFetchDataSuccess()
        startCloseTimer()
    }

    private fun startCloseTimer() {
        // Already closable, for example after an earlier failure, so only the icon is shown.
        if (mIsCanClose) {
            mBackIcon?.visibility = View.VISIBLE
            mBackCountDown?.visibility = View.GONE
            return
        }

        // A closeDownTime of zero or less skips the countdown entirely and makes the page
        // closable.
        if (closeDownTime <= 0) {
            mIsCanClose = true
            mBackIcon?.visibility = View.VISIBLE
            mBackCountDown?.visibility = View.GONE
            return
        }
        // INVISIBLE keeps the icon's space in the layout while the countdown view takes its place.
        mBackIcon?.visibility = View.INVISIBLE
        mBackCountDown?.visibility = View.VISIBLE

        // The timer runs for CLOSE_TIME (3000 ms) and ticks every CLOSE_INTERVAL (1000 ms).
        val timer = MyCountDownTimer(CLOSE_TIME, CLOSE_INTERVAL)
        mCloseTimer = timer
        mCloseTimer?.start(object : MyCountDownTimer.DefaultTimerCallBack() {

            // Only here does the countdown path make the page closable, so handleExitTask ignores
            // back presses until this runs.
            override fun onFinish() {
                mIsCanClose = true
                mBackCountDown?.visibility = View.GONE
                mBackIcon?.visibility = View.VISIBLE
            }

            // The countdown view starts at 3000 / 1000 = "3".
            override fun onStart(countDown: Long) {
                super.onStart(countDown)
                if (mBackCountDown is TextView) {
                    (mBackCountDown as TextView).text = (CLOSE_TIME / 1000L).toString()
                }
            }

            // Whole seconds left are shown with integer division; for example, 1999 ms remaining
            // shows "1".
            override fun onTick(remainingCountDown: Long) {
                if (mBackCountDown is TextView) {
                    (mBackCountDown as TextView).text = (remainingCountDown / 1000L).toString()
                }
            }
        })
    }

    /**
     * 更新 价格部分
     */
    open fun getRenewalNotice(renewalPrice: String, period: String): String {
        // string_renewal_hint is formatted with the price and period as its two arguments;
        // subclasses can override this to change the wording.
        return getString(
            R.string.string_renewal_hint,
            renewalPrice,
            period
        )
    }


    /**
     * 更新商品信息
     */
    private fun updateProductInfo(product: ProductEntity) {
        // The renewal checkbox and notice appear only for subscription products.
        if (product.isSubProduct()) {
            mRenewalCheckBox?.visibility = View.VISIBLE

            // The SKU's subscribePrice is divided by 100 and printed without exponent notation;
            // for example, 1999 becomes "19.99".
            val renewalPrice =
                BigDecimal.valueOf(product.sku.subscribePrice)
                    .divide(BigDecimal(100)).toPlainString()

            mRenewalNotice?.visibility = View.VISIBLE
            mRenewalNotice?.text = getRenewalNotice(renewalPrice, product.renewalPeriod)
        } else {
            // For other products, the checkbox is removed from the layout, but the notice keeps
            // its space with INVISIBLE.
            mRenewalCheckBox?.visibility = View.GONE
            mRenewalNotice?.visibility = View.INVISIBLE
        }


        //按钮脚标
        val tag = product.external?.btnTag
        // A missing or blank btnTag hides the corner label. Otherwise the label is shown, and its
        // text is set only when that view is a TextView.
        if (tag.isNullOrBlank()) {
            mPayButtonScript?.visibility = View.GONE
        } else {
            mPayButtonScript?.visibility = View.VISIBLE
            if (mPayButtonScript is TextView) {
                (mPayButtonScript as TextView).text = setDeleteLineText(tag)
            }
        }

        //按钮文案
        val tips: CharSequence = if (product.external?.btnText != null) {
            // A btnText that is missing or only whitespace falls back to string_sub_at_once; any
            // other text goes through setDeleteLineText.
            product.external?.btnText?.let {
                if (TextUtils.isEmpty(it.trim())) {
                    getString(R.string.string_sub_at_once)
                } else {
                    setDeleteLineText(it)
                }
            } ?: getString(R.string.string_sub_at_once)
        } else {
            getString(R.string.string_sub_at_once)
        }

        // The pay button may be a plain TextView or a Lottie animation; any other view type keeps
        // its own content.
        if (mPayButton is TextView) {
            (mPayButton as TextView).text = tips
        } else if (mPayButton is LottieAnimationView) {
            // Errors while setting the Lottie font or text are swallowed by runCatching, which
            // leaves the animation as it was.
            runCatching {
                val lAnim = mPayButton as LottieAnimationView
                lAnim.setFontAssetDelegate(object : FontAssetDelegate() {
                    override fun fetchFont(fontFamily: String): Typeface {
                        // Every font the animation requests is served as the default bold
                        // typeface.
                        return Typeface.DEFAULT_BOLD
                    }
                })
                // Every text layer of the animation shows the tips.
                val textDelegate = object : TextDelegate(lAnim) {
                    override fun getText(input: String?): String = tips.toString()
                }
                lAnim.setTextDelegate(textDelegate)
            }
        }
    }

    /**
     * 设置文案中间带有删除线的
     */
    open fun setDeleteLineText(sourceString: String): CharSequence {
        // The default returns the text unchanged; subclasses can return a styled CharSequence.
        return sourceString
    }

    fun clickPay(product: ProductEntity) {
        // The tap is logged and tracked before any checks, so it counts even when no payment
        // starts.
        AppLog2.logEvent("XhReport", "event = pay_click")
        if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
            AnalyticsTracker.track("pay_click", null, false)
        }

        // Renewal consent comes from a CheckBox's checked state, or from any other view's selected
        // state. It is true when the view is absent, which lets payment go straight through.
        val isCheck = (mRenewalCheckBox as? CheckBox)?.isChecked
            ?: mRenewalCheckBox?.isSelected
            ?: true

        // Only subscription products need consent; all other products pay directly.
        if (product.isSubProduct()) {
            if (isCheck) {
                handlePay(product)
            } else {
                if (mProtocolDialog == null) {
                    // The dialog is created once; its onConfirm pays for the product of the
                    // latest call.
                    mProtocolDialog = createRenewalProtocolDialog().also { dialog ->
                        if (dialog.onConfirm == null) {
                            dialog.onConfirm = {
                                if (mRenewalCheckBox is CheckBox) {
                                    (mRenewalCheckBox as CheckBox).isChecked = true
                                } else {
                                    // Confirming the protocol also ticks the consent view, so the
                                    // next tap pays without the dialog.
                                    mRenewalCheckBox?.isSelected = true
                                }
                                handlePay(mProtocolProduct ?: product)
                            }
                        }
                    }
                }
                mProtocolProduct = product
                // The dialog is shown on each tap without consent, and payment waits for its
                // onConfirm.
                mProtocolDialog?.show(childFragmentManager, "FragmentProtocolDialog")
            }
        } else {
            handlePay(product)
        }
    }

    fun handlePay(product: ProductEntity) {
        // The channel is read now and stored with the product when login is needed, so
        // continuePayAfterLogin pays on this same channel.
        val payChannel = getPayChannel()
        if (UserManager.isLogin()) {
            doPay(product, payChannel)
        } else {
            loginProductEntity = product
            loginChannel = payChannel
            onLogin()
        }
    }

    fun continuePayAfterLogin() {
        // Does nothing unless handlePay stored a product; the stored product stays set after this
        // call.
        loginProductEntity?.let {
            doPay(it, loginChannel)
        }
    }


    /**
     * 开始支付
     */
    private fun doPay(product: ProductEntity, payChannel: Int) {
        // A product with no SKU for this channel returns quietly: no payment starts and no
        // callback runs.
        val sku = product.getPaySku(payChannel) ?: return
        activity?.let {
            // On PaySdk success the user info is fetched again. A non-consumable product counts as
            // paid only if that info reports VIP, and a missing response counts as not VIP;
            // otherwise onPayFailed gets -1.
            PaySdk.pay(it, sku, payCustomParam(), { _ ->
                UserManager.fetchUserInfo { res ->
                    val isVip = res?.isVip ?: false
                    if (!product.isConsumeProduct() && !isVip) {
                        onPayFailed(
                            -1,
                            getString(R.string.string_pay_qurey_user_info_error)
                        )
                    } else {
                        reportPaySuccess(payChannel)
                        onPaySuccess(product)
                    }
                }
            }, { _, code, msg ->
                var resId = R.string.str_vip_pay_error
                // Code -2 shows the cancel message; every other failure code shows the generic pay
                // error before onPayFailed runs.
                if (code == -2) {
                    resId = R.string.sub_str_vip_pay_cancel
                }
                Toast.makeText(it, resId, Toast.LENGTH_SHORT).show()
                onPayFailed(code, msg)
            })
        }
    }


    /**
     * 拉取商品信息
     */
    fun fetchProduct() {
        // onTry builds the product list, lambda handles its result inside handleUI, and other
        // handles an exception thrown along the way. The retain dialog's product refresh starts
        // right after this launch, without waiting for the result.
        lifecycleScope.rxLaunch<List<ProductEntity>?> {
            onTry = {
                AppLog2.logDebug(TAG, "mSource = $mSource")
                val netList =
                    if (isUseLocalData() && SkuDataHolder.isLocalMultiHadData(onBindPage())) {
                        AppLog2.logDebug(TAG, "本地已经有数据了，不再网络请求")
                        SkuDataHolder.getMultiProductList(onBindPage())
                    } else {
                        // Whether third-party SKUs are queried depends on the channels listed in
                        // payChanelConfig.
                        val isAutoQueryThirdSku = PaySdkManager.isNeedQueryThirdSku(
                            payChanelConfig().supportPayChanelList
                        )

                        AppLog2.logDebug(
                            TAG,
                            "多商品网络请求 ，是否需要 isAutoQueryThirdSku = $isAutoQueryThirdSku"
                        )

                        val querySkuList = PaySdk.querySkus(
                            onBindPage(),
                            isAutoQueryThirdSku
                        )

                        //赋值
                        SkuDataHolder.saveLocalDataList(onBindPage(), querySkuList)
                        querySkuList
                    }

                AppLog2.logDebug(TAG, "netList = $netList")
                if (netList.isNullOrEmpty()) {
                    val fetchSkuList = getDefaultProducts()
                    if (fetchSkuList.isNotEmpty()) {
                        AppLog2.logWarn(TAG, "使用默认商品:$fetchSkuList")
                        SkuDataHolder.mergeSkuList(
                            onBindPage(),
                            false,
                            fetchSkuList,
                            payChanelConfig(),
                            isRemoveCountdownProduct(),
                        )
                    } else {
                        null
                    }
                } else {
                    // Fetched SKUs and default SKUs go through the same mergeSkuList call, with
                    // this page, the channel config and the countdown removal flag.
                    SkuDataHolder.mergeSkuList(
                        onBindPage(),
                        false,
                        netList,
                        payChanelConfig(),
                        isRemoveCountdownProduct(),
                    )
                }
            }
            lambda = { skuList ->
                handleUI {
                    if (skuList != null) {
                        // Results are appended to mProducts, and the default selection is fixed
                        // before the adapter is built.
                        mProducts.addAll(skuList)
                        AppLog2.logDebug(TAG, "onResult() skuList = " + skuList.size)
                        parseSelectProduct()
                        fetchDataSuccess()
                    } else {
                        AppLog2.logDebug(TAG, "onResult() skuList is null")
                        fetchDataFailed()
                    }
                }
            }
            other = { e ->
                AppLog2.logWarn(TAG, "fetchProduct 异常 = ${e.message ?: ""}")

                val defaultSkuList = getDefaultProducts()
                if (defaultSkuList.isNotEmpty()) {
                    val mergeSkuList = SkuDataHolder.mergeSkuList(
                        onBindPage(),
                        false,
                        defaultSkuList,
                        payChanelConfig(),
                        isRemoveCountdownProduct()
                    )
                    mProducts.addAll(mergeSkuList)
                    AppLog2.logWarn(TAG, "使用默认商品:$mProducts")
                    parseSelectProduct()
                    fetchDataSuccess()
                } else {
                    //拉取商品失败
                    fetchDataFailed()
                }
            }
        }

        //更新挽留商品信息
        mExitRetainDialog?.fetchExitProduct()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the adapter's timer and the close countdown are cancelled, so neither ticks after
        // the fragment is destroyed.
        mSubAdapter?.cancelTimer()
        mCloseTimer?.cancel()
    }

    companion object {
        internal const val TAG = "SubBaseMultiFragment"
        /**
         * Length of the close countdown in milliseconds; it is also the first number shown, 3000 /
         * 1000 = 3.
         */
        private const val CLOSE_TIME = 3_000L
        private const val CLOSE_INTERVAL = 1_000L
        /**
         * Lists longer than this scroll horizontally; lists up to this size use a grid.
         */
        private const val ITEM_SIZE_THRESHOLD = 3
    }
}
