/*
 * Runs a purchase page that offers several products, from loading the page's theme to paying for
 * the chosen product. onCreate reads the theme attributes into fields and into one
 * ProductItemStyle, and onViewCreated applies them to the binding. onViewCreated then wires the
 * banner pager, the close countdown and back handling, collects viewModel.products, and starts the
 * fetch. Selecting a product goes through updateProductInfo, which rebuilds the protocol text, the
 * renewal hint, the button text and the payment-channel radios. A purchase runs through
 * payWithLoginCheck and doPay into PaySdk.pay. When login is needed first, pendingEntity and
 * pendingChannel carry the purchase across the login activity's result.
 */
package app.subscribe.ui3

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.subscribe.listener.InsetsPaddingListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.SubCallback
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.bean.BannerInfo
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.adapter.ProductAdapter
import com.base.subscribe.module.product.adapter.ProductItemStyle
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.base.subscribe.utils.MyCountDownTimer
import com.base.subscribe.widget.banner.BannerDriver
import com.tools.pay.PaySdk
import java.math.BigDecimal
import kotlin.math.min
import kotlinx.coroutines.launch
import app.dialog4.LoadingDialog
import app.dialog5.ProtocolDialog
import app.report.AbTestSwitch
import app.report.AnalyticsTracker
import app.subscribe.ui.AppLog2
import app.subscribe.ui.AutoRenewalSpan
import app.subscribe.ui.BackPressHandler
import app.subscribe.ui.BannerAdapter
import app.subscribe.ui.DialogActionLambda
import app.subscribe.ui.MainPageBinding
import app.subscribe.ui.PageProtocolClickListener
import app.subscribe.ui.PayChannelConfigs
import app.subscribe.ui.PayCountDownCallback
import app.subscribe.ui.PaySuccessCallbackInvoker
import app.subscribe.ui.ProductPurchaseLambda
import app.subscribe.ui.ServiceProtocolSpan
import app.subscribe.ui.SkuTagCallback
import app.subscribe.ui.VipPayFailureHandler
import app.subscribe.ui2.ActionClickListener2
import app.ui4.FragBackClickListener
import span.IconSpan

/**
 * Holds the theme values as mutable fields that are filled once in onCreate and read later by
 * onViewCreated and the update methods, so the fields keep their declared defaults if the theme
 * could not be read.
 */
class MultiProductFragment : Fragment() {
    companion object {
        /**
         * Used as the reset value for pendingChannel and as the starting value of timestamp.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned only in onCreateView, so it is lateinit; every method that touches it must run
     * after the view exists, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: MainPageBinding
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment and outlives view
     * recreation, which lets the products flow be collected again by each new view.
     */
    lateinit var viewModel: ProductViewModel
    var productAdapter: ProductAdapter? = null
    var bannerAdapter: BannerAdapter? = null
    var bannerDriver: BannerDriver? = null
    var callback: SubCallback? = null
    /**
     * Set to true when the close button is made visible, either because countdownDuration is not
     * positive or by setNetworkErrorVisible; nothing in this class sets it back to false.
     */
    var closeVisible: Boolean = false
    /**
     * BannerAdapter receives this same list object through a cast, not a copy, so any items later
     * added to it are what the pager and onBannerChangeCallback index into.
     */
    val banners: MutableList<BannerInfo> = ArrayList()
    /**
     * Fixed at 3000 milliseconds, so onViewCreated always takes the countdown branch and starts
     * with the close button hidden; the branches for a value of zero or less only matter if this
     * value changes.
     */
    val countdownDuration: Long = 3000
    /**
     * Read from the "source" argument in onCreate, falling back to an empty value, and passed to
     * callback.onPageShow and viewModel.fetchProducts3.
     */
    var source: String = ""
    /**
     * Purchase parked while the login activity is open, together with pendingChannel; the login
     * result callback consumes both and resets them.
     */
    var pendingEntity: ProductEntity? = null
    var pendingChannel: Int = DEFAULT_VALUE

    /**
     * 登录页的 Activity Result 启动器
     *
     * */
    val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && UserManager.isLogin()) {
            // The callback is registered in a property initializer, which meets the rule that
            // Activity Result launchers be registered before the fragment is created. The purchase
            // resumes only if the result is RESULT_OK and UserManager also reports a logged-in
            // user.
            pendingEntity?.let { doPay(it, pendingChannel) }
        }
        // The reset runs on every result, including a cancelled login, so a later login never
        // replays an earlier purchase.
        pendingEntity = null
        pendingChannel = DEFAULT_VALUE
    }

    /**
     * Created lazily by the first showLoading call that has a context, then reused for the life of
     * the fragment.
     */
    var loadingDialog: LoadingDialog? = null
    var closeIcon: Drawable? = null
    var showCloseIcon: Boolean = true
    var pageBackground: Drawable? = null
    var maskBackground: Drawable? = null
    var networkIcon: Drawable? = null
    var showSubNotice: Boolean = true
    var subNoticeTextColor: ColorStateList? = null
    var networkButtonTextColor: ColorStateList? = null
    var networkButtonBackground: Drawable? = null
    var listener: ProtocolDialog? = null
    var themeConfig: ProductItemStyle? = null
    /**
     * onCreate re-reads this from the theme, using its current value of true as the default when
     * the attribute is absent.
     */
    var useDefaultLayout: Boolean = true   //是否使用默认布局
    /**
     * Applied as themeStyle to both success dialogs in showBuySuccessDialog.
     */
    val subSuccessDialogStyle = R.style.SubSuccessDialog //订阅成功弹窗样式
    var timestamp = DEFAULT_VALUE.toLong()
    /**
     * Created once in onViewCreated when PaySdkManager.PAGE_EXIT_DIALOG is not blank, and kept
     * across view recreations because the elvis check reuses an existing instance.
     */
    var exitDialog: VipExitDetainmentDialog? = null
    /**
     * Set to false in onViewCreated when no exit dialog is configured.
     */
    var showExitDialog = true
    var vipServiceProtocol = ""
    /**
     * ARGB gray with full alpha. The literal exceeds Int.MAX_VALUE, so Kotlin types it as Long;
     * 0xff666666 is 4284900966, and toInt wraps it to -10066330, the same color bits as an Int.
     */
    var subLinkSpanColor = 0xff666666.toInt()
    var vipRenewalProtocol = ""
    var subProtocolTextColor = 0xffb3b3b3.toInt() //订阅协议文字颜色
    var autoRenewalHelpIcon: Drawable? = null
    var autoRenewalNoticeDialog: AutoRenewalNoticeDialog? = null
    val autoRenewalNoticeDialogStyle = R.style.AutoRenewalNoticeDialog
    /**
     * Always true, so onViewCreated always installs the insets listener.
     */
    val applyWindowInsets = true
    val memberNoticeDialogStyle = R.style.MemberNoticeDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = arguments?.getString("source") ?: ""
        AppLog2.debug("MultProductFragment", "mSource = $source")
        viewModel = ViewModelProvider(this).get(
            ProductViewModel::class.java
        )
        // Stays null when the fragment has no context, and then the whole attribute block below is
        // skipped.
        var typedArray: TypedArray? = null
        context?.let {
            typedArray =
                it.theme.obtainStyledAttributes(
                    SubInitManager.subConfig.themeRes,
                    R.styleable.SubscribeTheme
                )
        }
        // Every attribute read and the recycle happen inside this block. When typedArray is null,
        // themeConfig stays null, onViewCreated skips its styling block, and setButtonText leaves
        // the Lottie animation unchanged.
        typedArray?.let { arr ->
            //关闭按钮图标
            closeIcon = arr.getDrawable(
                R.styleable.SubscribeTheme_closeIcon
            ) ?: AppCompatResources.getDrawable(
                this.requireContext(),
                R.drawable.sub_vip_mult_close
            )
            showCloseIcon = arr.getBoolean(
                R.styleable.SubscribeTheme_isShowCloseIcon,
                true
            )

            //页面背景图
            pageBackground = arr.getDrawable(
                R.styleable.SubscribeTheme_pageBackground
            ) ?: ColorDrawable(Color.BLACK)
            maskBackground = arr.getDrawable(
                R.styleable.SubscribeTheme_maskBackground
            ) ?: AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.bg_sub_mask
            )
            showSubNotice = arr.getBoolean(
                R.styleable.SubscribeTheme_isShowSubNotice, true
            )
            subNoticeTextColor = arr.getColorStateList(
                R.styleable.SubscribeTheme_subNoticeTextColor
            )

            //订阅商品显示属性设置
            val productItemBackground = arr.getResourceId(
                R.styleable.SubscribeTheme_productItemBackground,
                R.drawable.bg_product_item
            )
            val productTitleTextColor = arr.getColorStateList(
                R.styleable.SubscribeTheme_productTitleTextColor
            )
            val describeTextColor = arr.getColorStateList(
                R.styleable.SubscribeTheme_productDescribeTextColor
            )
            val originalPriceTextColor = arr.getColorStateList(
                R.styleable.SubscribeTheme_productOriginalPriceTextColor
            )
            val priceTextColor = arr.getColorStateList(
                R.styleable.SubscribeTheme_productPriceTextColor
            )
            val rightTextColor = arr.getColorStateList(
                R.styleable.SubscribeTheme_productItemBadgeTextColor
            )
            val rightDrawable = arr.getDrawable(
                R.styleable.SubscribeTheme_productItemBadge
            ) ?: AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.sub_vip_script
            )
            // Badge gravity defaults to 0; it is also passed on to ProductItemStyle as the
            // vertical gravity.
            val gravity = arr.getInt(
                R.styleable.SubscribeTheme_productItemBadgeGravity, 0
            )
            // The right-side badge survives only at gravity 0. For example, gravity 1 with this
            // attribute set to true still ends up false.
            var isRightShow = arr.getBoolean(
                R.styleable.SubscribeTheme_productItemBadgeRightShow,
                false
            )
            // 仅在默认角标位置时显示右侧角标
            if (gravity != 0) isRightShow = false
            // A missing attribute becomes an empty string instead of null, so the value passed to
            // ProductItemStyle is non-null.
            val rightShowLottie =
                arr.getString(R.styleable.SubscribeTheme_productItemBadgeRightLottie)
                    ?: ""


            //倒计时与支付渠道属性设置
            val bottomScriptBg = arr.getDrawable(
                R.styleable.SubscribeTheme_countdownBackground
            )
            val bottomScriptTextColor = arr.getColorStateList(
                R.styleable.SubscribeTheme_countdownTextColor
            )
            // Resource id that onViewCreated applies to each payment radio with
            // setBackgroundResource.
            val bottomButtonBg = arr.getResourceId(
                R.styleable.SubscribeTheme_payChannelBackground,
                R.drawable.pay_chanenl_radius_10
            )
            val bottomButtonTextColor = arr.getColorStateList(
                R.styleable.SubscribeTheme_payChannelTextColor
            )
            // Kept as an id so that onViewCreated can obtain a separate Drawable for each radio;
            // one Drawable instance set on several views would share one set of bounds and one
            // state.
            val payChannelButton = arr.getResourceId(
                R.styleable.SubscribeTheme_payChannelButton,
                R.drawable.pay_way_state
            )
            val payChannelAliIcon = arr.getDrawable(
                R.styleable.SubscribeTheme_payChannelAliIcon
            ) ?: AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_pay_alipay
            )
            val payChannelWeChatIcon = arr.getDrawable(
                R.styleable.SubscribeTheme_payChannelWeChatIcon
            ) ?: AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_pay_wx
            )
            val payChannelHuaWeiIcon = arr.getDrawable(
                R.styleable.SubscribeTheme_payChannelHuaWeiIcon
            ) ?: AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.icon_hua_wei_pay
            )
            val payChannelHonorIcon = arr.getDrawable(
                R.styleable.SubscribeTheme_payChannelHonorIcon
            ) ?: AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.icon_default_user
            )
            val agreeButton = arr.getDrawable(R.styleable.SubscribeTheme_agreeButton)
            // A theme that sets no button animation falls back to the asset name assigned on the
            // next line.
            var subButtonLottie = arr.getString(R.styleable.SubscribeTheme_subButtonLottie)
            subButtonLottie = subButtonLottie ?: "lottie_sub_vip_blue_botton.json"
            val subButtonBadge = arr.getDrawable(R.styleable.SubscribeTheme_subButtonBadge)
            // Falls back to white when the theme does not set the tag text color.
            val subButtonBadgeTextColor = arr.getColor(
                R.styleable.SubscribeTheme_subButtonBadgeTextColor,
                Color.WHITE
            )

            val renewalTextColor = arr.getColor(
                R.styleable.SubscribeTheme_renewalTextColor,
                Color.parseColor("#FFB3B3B3")
            )
            //轮播图样式设置
            val badgeIconDrawable = arr.getDrawable(R.styleable.SubscribeTheme_bannerBadge)
                ?: AppCompatResources.getDrawable(requireContext(), R.drawable.ic_pro_badge)
            val bannerTextColor = arr.getColor(R.styleable.SubscribeTheme_bannerTextColor, Color.WHITE)
            // Alpha 0x80, which is 128 of 255, so inactive dots are roughly half-transparent white
            // by default.
            val dotInactiveColor = arr.getColor(R.styleable.SubscribeTheme_bannerIndicatorColor, 0x80FFFFFF.toInt())
            val dotActiveColor = arr.getColor(R.styleable.SubscribeTheme_bannerIndicatorSelectColor, Color.WHITE)

            //其他设置
            subLinkSpanColor = arr.getColor(
                R.styleable.SubscribeTheme_subLinkSpanColor,
                0xFF666666.toInt()
            )
            subProtocolTextColor = arr.getColor(
                R.styleable.SubscribeTheme_subProtocolTextColor,
                0xffb3b3b3.toInt()
            )
            // Both protocol strings become empty rather than null when the theme omits them.
            vipServiceProtocol =
                arr.getString(R.styleable.SubscribeTheme_vipServiceProtocol) ?: ""
            vipRenewalProtocol =
                arr.getString(R.styleable.SubscribeTheme_vipRenewalProtocol) ?: ""
            networkIcon = arr.getDrawable(R.styleable.SubscribeTheme_networkIcon)
            // The retry button falls back to a black background, and networkIcon has no fallback,
            // so setNetworkErrorVisible may set a null image.
            networkButtonBackground = arr.getDrawable(R.styleable.SubscribeTheme_networkButton)
                ?: ColorDrawable(Color.BLACK)
            networkButtonTextColor =
                arr.getColorStateList(R.styleable.SubscribeTheme_networkButtonText)
            autoRenewalHelpIcon =
                arr.getDrawable(R.styleable.SubscribeTheme_autoRenewalHelpIcon)
                    ?: AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_renewal_help
                    )
            // The field's current value of true serves as the default, so the result is the theme
            // value when present and otherwise true.
            useDefaultLayout = arr.getBoolean(
                R.styleable.SubscribeTheme_isUseDefaultLayout,
                useDefaultLayout
            )
            var verticalGravity = gravity
            // The arguments are positional. Many neighbours share a type (ColorStateList?,
            // Drawable?, Int), so a reordering here would still compile but would style the wrong
            // view; the order must match the ProductItemStyle constructor.
            themeConfig = ProductItemStyle(
                productItemBackground,
                productTitleTextColor,
                describeTextColor,
                originalPriceTextColor,
                priceTextColor,
                rightDrawable,
                rightTextColor,
                verticalGravity,
                isRightShow,
                rightShowLottie,
                bottomScriptBg,
                bottomScriptTextColor,
                bottomButtonBg,
                bottomButtonTextColor,
                payChannelButton,
                payChannelAliIcon,
                payChannelWeChatIcon,
                agreeButton,
                subButtonLottie,
                subButtonBadge,
                subButtonBadgeTextColor,
                renewalTextColor,
                badgeIconDrawable,
                bannerTextColor,
                dotInactiveColor,
                dotActiveColor,
                payChannelHuaWeiIcon,
                payChannelHonorIcon,
            )
            // Recycling returns the TypedArray to the system, so every read must come before this
            // call.
            arr.recycle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        viewBinding = MainPageBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launcher outlives individual views, so it is unregistered with the fragment rather
        // than in onDestroyView.
        loginLauncher.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters and driver are fields that survive the view, so their pager binding and
        // timers are stopped here to avoid running against destroyed views.
        bannerDriver?.detach()
        productAdapter?.cancelTimer()
    }

    /**
     * 初始化UI数据
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters below: the theme styling uses themeConfig from onCreate, the products
        // collector is launched before the fetch starts, and the exit dialog is set up last.
        super.onViewCreated(view, savedInstanceState)
        AppLog2.info("XhReport", "event = pay_show")
        // The pay_show event is sent to AnalyticsTracker only from the main process; the log line
        // above is written in every process.
        if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
            AnalyticsTracker.track("pay_show", null, false)
        }
        // Skipped when no callback has been assigned.
        this.callback?.onPageShow(this.source)
        // The posted block runs on a later main-thread pass, after this method has returned.
        // showLoading checks isShowing, so the extra call does not stack a second dialog.
        viewBinding.emptyView.post {
            setNetworkErrorVisible(false)
            showLoading()
        }
        //设置关闭按钮图标
        this.closeIcon?.let { viewBinding.closeButton.setImageDrawable(closeIcon) }
        //设置订阅项解释提示信息是否显示
        viewBinding.tipText.visibility = if (this.showSubNotice) View.VISIBLE else View.GONE
        //设置订阅项解释提示信息文字颜色
        this.subNoticeTextColor?.let { viewBinding.tipText.setTextColor(it) }
        //设置页面背景图
        this.pageBackground?.let {
            viewBinding.overlayView.setBackground(it)
            viewBinding.optionsLayout.setBackground(it)
            viewBinding.contentLayout.setBackground(it)
        }
        //设置遮罩背景
        this.maskBackground?.let { viewBinding.dividerView.setBackground(it) }

        //订阅项与支付渠道样式设置
        themeConfig?.let {
            // Four getDrawable calls on the same id give four separate instances, one for each
            // radio's right-hand indicator.
            val aliDrawable =
                requireContext().getDrawable(it.payChannelButton)
            val wxDrawable =
                requireContext().getDrawable(it.payChannelButton)
            val hwDrawable =
                requireContext().getDrawable(it.payChannelButton)
            val honorDrawable =
                requireContext().getDrawable(it.payChannelButton)
            // The radios map to payment channels as getSelectedPayChannel reads them: firstRadio
            // is 1, secondRadio is 7, thirdRadio is 5 and fourthRadio is 0.
            viewBinding.firstRadio.setBackgroundResource(it.payChannelBackground)
            viewBinding.firstRadio.setTextColor(it.payChannelTextColor)
            viewBinding.fourthRadio.setBackgroundResource(it.payChannelBackground)
            viewBinding.fourthRadio.setTextColor(it.payChannelTextColor)
            viewBinding.thirdRadio.setBackgroundResource(it.payChannelBackground)
            viewBinding.thirdRadio.setTextColor(it.payChannelTextColor)
            viewBinding.secondRadio.setBackgroundResource(it.payChannelBackground)
            viewBinding.secondRadio.setTextColor(it.payChannelTextColor)

            // The left slot holds the channel icon and the right slot holds the per-radio state
            // drawable; top and bottom stay empty.
            viewBinding.firstRadio.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelAliIcon,
                null,
                aliDrawable,
                null
            )
            viewBinding.fourthRadio.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelWeChatIcon,
                null,
                wxDrawable,
                null
            )

            viewBinding.thirdRadio.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelHuaWeiIcon,
                null,
                hwDrawable,
                null
            )

            viewBinding.secondRadio.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelHonorIcon,
                null,
                honorDrawable,
                null
            )
            // The agree checkbox and the tag over the button keep their layout backgrounds unless
            // the theme supplies these drawables.
            it.agreeButton?.let { agree ->
                viewBinding.agreeCheckBox.setBackgroundDrawable(agree)
            }
            it.subButtonBadge?.let { drawble ->
                viewBinding.titleText.background = drawble
            }
            viewBinding.titleText.setTextColor(it.subButtonBadgeTextColor)
            viewBinding.buyText.setTextColor(it.bannerTextColor)
            viewBinding.originalPriceText.setTextColor(it.bannerTextColor)
            viewBinding.iconImage.setImageDrawable(it.bannerBadge)
            viewBinding.discountText.setTextColor(it.renewalTextColor)
            viewBinding.bannerIndicator.setSelectedDotColor(it.bannerIndicatorSelectColor)
            viewBinding.bannerIndicator.setDotsColor(it.bannerIndicatorColor)
            // priceText is the view that updateProductInfo fills with the protocol text, so it
            // takes the protocol text color.
            viewBinding.priceText.setTextColor(subProtocolTextColor)
        }
        // 拦截返回键
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressHandler(this))
        // 处理 WindowInsets
        if (applyWindowInsets) {
            // Installed on maskView even though the local variable is called overlayView; the
            // listener is given that same view to pad, along with the argument 1.
            val overlayView = viewBinding.maskView
            ViewCompat.setOnApplyWindowInsetsListener(overlayView, InsetsPaddingListener(overlayView, 1))
        }

        // The cast shares the banners list object with the adapter rather than copying it.
        bannerAdapter = BannerAdapter(banners as ArrayList<Any>).also {
            viewBinding.pager.adapter = it
            // Keeps two pages on each side of the current one attached, so neighbouring banners
            // are laid out before they are swiped in.
            viewBinding.pager.offscreenPageLimit = 2
        }
        bannerDriver = BannerDriver(viewBinding.pager).also {
            it.indicator = viewBinding.bannerIndicator
            it.bindLifecycleOwner(this@MultiProductFragment)
            // 轮播图切换时更新标题和描述
            it.onBannerChangeCallback = { position ->
                if (countdownDuration > 0) {
                    viewBinding.buyText.text = banners[position].title
                    viewBinding.originalPriceText.text = banners[position].describe
                }
            }
            it.attach()
        }
        // Fills the title and description for the page shown first. With no banners the range 0
        // until 0 is empty, and nothing is read.
        var initPosition = viewBinding.pager.currentItem
        if (initPosition in 0 until banners.size) {
            val title = banners[initPosition].title
            val desc = banners[initPosition].describe
            viewBinding.buyText.text = title
            viewBinding.originalPriceText.text = desc
        }

        // With the current 3000 ms duration only the else branch runs: the close button starts
        // hidden and a timer ticks every 1000 ms until 3000 ms have elapsed.
        if (countdownDuration <= 0) {
            closeVisible = true
            viewBinding.footerText.visibility = View.GONE
            viewBinding.closeButton.visibility = if (showCloseIcon) View.VISIBLE else  View.GONE
        } else {
            viewBinding.closeButton.visibility = View.GONE
            val countDownTimer = MyCountDownTimer(countdownDuration, 1000)
            countDownTimer.start(PayCountDownCallback(this))
        }

        viewBinding.closeButton.setOnClickListener(ActionClickListener(this, 0))
        viewBinding.tipText.setOnClickListener(DispatchClickListener(this, 0))
        viewBinding.lottieView.setOnClickListener(FragBackClickListener(this, 1))

        viewLifecycleOwner.lifecycleScope.launch(block = RepeatOnCreatedLambda(this))
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission first dismisses the loading dialog. A successful response with
            // isSuccess hides the error view even when result is null, in which case initUI is
            // skipped; a failed flag or an Error result shows the error view.
            viewModel.products.collect { resultResponse ->
                dismissLoading()
                when (resultResponse) {
                    is ResultResponse.Success -> {
                        val resultBody = resultResponse.value
                        if (resultBody.isSuccess) {
                            val data = resultBody.result
                            data?.let { initUI(data) }
                            setNetworkErrorVisible(false)
                        } else {
                            setNetworkErrorVisible(true)
                        }
                    }

                    is ResultResponse.Error -> {
                        //网络出错
                        setNetworkErrorVisible(true)
                    }
                }
            }
        }
        // Shows the dialog before the fetch starts, so it covers the request until the collector
        // receives its first result.
        showLoading()

        //拉取数据
        viewModel.fetchProducts3(source)

        // A blank exit-dialog setting disables the exit dialog for this page; otherwise one
        // instance is created, styled, and passed to launchExitDialogScope.
        if (PaySdkManager.PAGE_EXIT_DIALOG.isNotBlank()) {
            exitDialog = exitDialog ?: VipExitDetainmentDialog.newInstance(
                "multiple_product_page",
                PayChannelConfigs.payChannelConfig
            ).also {
                it.defaultStyle = memberNoticeDialogStyle
                it.callback = SubDialogCallbackAdapter(this, it)

                BaseSubDialog.launchExitDialogScope(it)
            }
        } else {
            showExitDialog = false
        }
    }

    /**
     * 根据返回的商品数据刷新界面
     * */
    private fun initUI(data: ProductData) {
        // ProductData decides what to show by calling back into this fragment.
        data.render(this)
    }

    /**
     * 根据选中的商品刷新协议、续费提示、按钮文字和支付渠道
     * */
    fun updateProductInfo(entity: ProductEntity?) {
        // A null entity hides the renewal hint, the tag, and the payment tab group, and clears the
        // button text.
        if (entity != null) {
            if (entity.isSubProduct) {
                viewBinding.agreeCheckBox.visibility = View.VISIBLE
                // Each protocol name is wrapped in the CJK double angle brackets U+300A and
                // U+300B, and these wrapped strings are what indexOf searches for below.
                val serviceText = "\u300a" + getString(R.string.string_protocol_vip_service) + "\u300b"
                val renewalText = "\u300a" + getString(R.string.string_protocol_renewal) + "\u300b"
                // The appended space and ideographic full stop (U+3002) are the last two
                // characters, which the help icon later covers.
                val protocolText = getString(R.string.string_protocol, serviceText, renewalText) + " \u3002"
                val spannable = SpannableString(protocolText)
                // string_protocol must contain both wrapped names verbatim; otherwise indexOf
                // returns -1 and setSpan rejects the range.
                val serviceStart = protocolText.indexOf(serviceText)
                val renewalStart = protocolText.indexOf(renewalText)
                // 末尾两个字符替换为续费说明图标
                val iconStart = protocolText.length - 2
                val serviceSpan = ServiceProtocolSpan(this, subLinkSpanColor, 0)
                val renewalSpan = PageProtocolClickListener(this, subLinkSpanColor)
                val helpClickSpan = AutoRenewalSpan(this)
                val helpIcon = autoRenewalHelpIcon
                // Without a context or a help icon, both the icon span and its click span are
                // skipped, and the final space and full stop show as plain text.
                val iconSpan = if (context != null && helpIcon != null) IconSpan(helpIcon) else null
                spannable.setSpan(serviceSpan, serviceStart, serviceStart + serviceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(renewalSpan, renewalStart, renewalStart + renewalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (iconSpan != null) {
                    spannable.setSpan(helpClickSpan, iconStart, iconStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(iconSpan, iconStart, iconStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // A transparent highlight stops a colored flash over the tapped link text.
                viewBinding.priceText.highlightColor =
                    ContextCompat.getColor(viewBinding.priceText.context, R.color.transparent)
                viewBinding.priceText.text = spannable
                // LinkMovementMethod routes touches in the TextView to any ClickableSpan in the
                // text; without it the link spans do not react to taps.
                viewBinding.priceText.movementMethod = LinkMovementMethod.getInstance()
                // The price in minor units is divided by 100 exactly. For example, an integer
                // amount of 1990 gives "19.9" and 1800 gives "18"; division by 100 always ends, so
                // divide cannot throw here.
                val price = BigDecimal.valueOf(entity.sku.subscribePrice).divide(BigDecimal(100))
                    .toPlainString()
                viewBinding.discountText.visibility = View.VISIBLE
                viewBinding.discountText.text =
                    getString(R.string.string_renewal_hint, price, entity.renewalPeriod)
            } else {
                viewBinding.agreeCheckBox.visibility = View.GONE
                context?.let { ctx ->
                    val serviceText = "\u300a" + getString(R.string.string_protocol_vip_service) + "\u300b"
                    val onceText = getString(R.string.sub_once_time_info, serviceText)
                    val spannable = SpannableString(onceText)
                    val serviceStart = onceText.indexOf(serviceText)
                    spannable.setSpan(
                        ServiceProtocolSpan(this, subLinkSpanColor, 0),
                        serviceStart,
                        serviceStart + serviceText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    viewBinding.priceText.highlightColor = ContextCompat.getColor(ctx, R.color.transparent)
                    viewBinding.priceText.text = spannable
                    viewBinding.priceText.movementMethod = LinkMovementMethod.getInstance()
                }
                // INVISIBLE keeps the hint's space in the layout for one-time products, while a
                // null entity uses GONE and collapses it.
                viewBinding.discountText.visibility = View.INVISIBLE
            }
            val external = entity.external
            if (external != null) {
                val btnText = external.btnText
                // A blank server button text falls back to string_sub_at_once; a blank or null tag
                // hides titleText.
                setButtonText(if (btnText.isBlank()) getString(R.string.string_sub_at_once) else btnText)
                val btnTag = external.btnTag
                if (btnTag.isNullOrBlank()) {
                    viewBinding.titleText.visibility = View.GONE
                } else {
                    viewBinding.titleText.visibility = View.VISIBLE
                    viewBinding.titleText.text = external.btnTag
                }
            } else {
                setButtonText(getString(R.string.string_sub_at_once))
                viewBinding.titleText.visibility = View.GONE
            }
            viewBinding.tabGroup.visibility = View.VISIBLE
            PaySdkManager.getSkuTag(entity.sku, SkuTagCallback)
            // All four radios are hidden first; three are then set from supportPayChannel, and
            // fourthRadio is set only in the one-time branch, so for subscriptions it stays
            // hidden.
            viewBinding.fourthRadio.visibility = View.GONE
            viewBinding.firstRadio.visibility = View.GONE
            viewBinding.thirdRadio.visibility = View.GONE
            viewBinding.secondRadio.visibility = View.GONE
            viewBinding.firstRadio.visibility =
                if (entity.supportPayChannel().contains(1)) View.VISIBLE else View.GONE
            viewBinding.thirdRadio.visibility =
                if (entity.supportPayChannel().contains(5)) View.VISIBLE else View.GONE
            viewBinding.secondRadio.visibility =
                if (entity.supportPayChannel().contains(7)) View.VISIBLE else View.GONE
            // The divider shows only when more than one channel is supported. Subscriptions hide
            // it again below, whatever the count.
            viewBinding.bottomDivider.visibility =
                if (entity.supportPayChannel().size > 1) View.VISIBLE else View.GONE
            // The checked states come from the entity's defaults and are set even on radios that
            // were just hidden.
            viewBinding.firstRadio.isChecked = entity.isDefaultSelectedZhiFuBaoPay()
            viewBinding.thirdRadio.isChecked = entity.isDefaultSelectedHuaWeiPay()
            viewBinding.secondRadio.isChecked = entity.isDefaultSelectedHonorPay()
            if (!entity.isSubProduct) {
                viewBinding.fourthRadio.visibility =
                    if (entity.supportPayChannel().contains(0)) View.VISIBLE else View.GONE
                viewBinding.fourthRadio.isChecked = entity.isDefaultSelectedWxPay()
            } else {
                // 订阅商品不支持微信支付
                viewBinding.fourthRadio.visibility = View.GONE
                viewBinding.bottomDivider.visibility = View.GONE
            }
        } else {
            viewBinding.discountText.visibility = View.GONE
            setButtonText("")
            viewBinding.titleText.visibility = View.GONE
            viewBinding.tabGroup.visibility = View.GONE
        }
    }

    // 0 微信，7 荣耀，5 华为，其余为支付宝 1
    fun getSelectedPayChannel(): Int {
        // Checks the radios in the order fourth, second, third, and returns 1 if none is checked.
        // For example, if fourthRadio and firstRadio are both checked, the result is 0.
        return when {
            viewBinding.fourthRadio.isChecked -> 0
            viewBinding.secondRadio.isChecked -> 7
            viewBinding.thirdRadio.isChecked -> 5
            else -> 1
        }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so either can be returned. Two items give a
     * grid of 2 and three a grid of 3, zero or one item still give a grid of 2, and four or more
     * give a horizontal list.
     */
    fun createLayoutManager(data: List<*>): LinearLayoutManager {
        return when (data.size) {
            in 2..3 -> {
                val count = min(data.size, 3)
                GridLayoutManager(this.context, count)
            }
            0, 1 -> GridLayoutManager(this.context, 2)
            else -> LinearLayoutManager(this.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        }
    }

    /**
     * When forced login is off, or the user is logged in, payment starts at once; otherwise the
     * purchase is parked in pendingEntity and pendingChannel for the login result callback.
     */
    fun payWithLoginCheck(entity: ProductEntity, channel: Int) {
        if (SubInitManager.isForceLoginPay) {
            if (UserManager.isLogin()) {
                doPay(entity, channel)
            } else {
                pendingEntity = entity
                pendingChannel = channel
                // 宿主的 onLogin 返回 false 时走 SDK 自带登录页
                if (callback?.onLogin(false) != true) {
                    val intent = Intent(context, ALiLoginActivity::class.java)
                    loginLauncher.launch(intent)
                }
            }
        } else {
            doPay(entity, channel)
        }
    }

    //支付
    fun doPay(entity: ProductEntity?, channel: Int) {
        // A product with no SKU for the chosen channel, or a fragment detached from its activity,
        // makes this call do nothing.
        val sku = entity?.getPaySku(channel) ?: return
        val activity = activity ?: return
        // The purchase and failure handlers receive the channel, entity, this fragment and sku, so
        // they can act for the product actually paid for.
        PaySdk.pay(
            activity,
            sku,
            null,
            ProductPurchaseLambda(channel, entity, this, sku),
            VipPayFailureHandler(channel, entity, this, sku)
        )
    }

    /**
     * The first call creates the dialog only when a context exists; without one nothing is shown.
     * Later calls reuse the same dialog and show it only if it is hidden.
     */
    fun showLoading() {
        val loading = loadingDialog
        if (loading == null) {
            this.context?.let { ctx -> LoadingDialog(ctx).also { loadingDialog = it } }
            loadingDialog?.takeIf { !it.isShowing }?.show()
        } else {
            if (!loading.isShowing) {
                loading.show()
            }
        }
    }

    /**
     * Safe to call repeatedly: the dialog is dismissed only if it exists and is showing.
     */
    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    //设置底部按钮动画及文字
    fun setButtonText(text: String) {
        // 按钮动画
        themeConfig?.let {
            viewBinding.lottieView.setAnimation(it.subButtonLottie)
        }
        viewBinding.lottieView.repeatCount = ValueAnimator.INFINITE
        // The animation loops forever at 1.4 times normal speed.
        viewBinding.lottieView.speed = 1.4f
        viewBinding.lottieView.playAnimation()
        viewBinding.lottieView.setFontAssetDelegate(DefaultBoldFontDelegate())
        val delegate = object : TextDelegate(viewBinding.lottieView) {
            override fun getText(input: String?): String = text
        }
        viewBinding.lottieView.setTextDelegate(delegate)
    }

    /**
     * Returns the default bold typeface for every font family the animation asks for, so the
     * Lottie file needs no bundled font assets.
     */
    class DefaultBoldFontDelegate : FontAssetDelegate() {
        override fun fetchFont(fontFamily: String?): Typeface {
            return Typeface.DEFAULT_BOLD
        }
    }


    //网络出错
    fun setNetworkErrorVisible(visible: Boolean) {
        // The error header and the bottom purchase area are exclusive: exactly one of them is
        // visible.
        viewBinding.headerLayout.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.bottomLayout.visibility = if (!visible) View.VISIBLE else View.GONE
        viewBinding.backImage.setImageDrawable(this.networkIcon)
        viewBinding.subtitleText.background = this.networkButtonBackground
        // The close button is forced visible only when showing the error and the theme allows it.
        // Hiding the error later does not hide the button again.
        if (visible && this.showCloseIcon) {
            viewBinding.closeButton.visibility = View.VISIBLE
            this.closeVisible = true
        }
        this.networkButtonTextColor?.let { viewBinding.subtitleText.setTextColor(it) }
        // The retry button's listener is replaced on every call, so repeated calls leave one
        // listener.
        viewBinding.subtitleText.setOnClickListener(ActionClickListener2(this, 1))

    }

    fun showExitDialog() {
        // Does nothing when no exit dialog was created. If the dialog has no product to offer, the
        // back action runs directly instead of showing it.
        exitDialog?.let {
            val fragmentActivity = requireActivity()
            val fm = fragmentActivity.supportFragmentManager
            val action = DialogActionLambda(this, 1)
            val product = it.findExitProduct()
            if (product != null) {
                // The show is committed at once, so a second quick press sees the dialog on screen
                // and skips it, which avoids adding it twice under the same tag.
                if (it.getDialog()?.isShowing != true) {
                    val tag = VipExitDetainmentDialog::class.java.simpleName
                    it.show(fm, tag)
                    fm.executePendingTransactions()
                }
            } else {
                action()
            }
        }
    }


    /**
     * Subscriptions get the auto-renewal success dialog and one-time products get the permanent
     * one; both use childFragmentManager, so they belong to this fragment, and both receive the
     * purchased entity through PaySuccessCallbackInvoker.
     */
    fun showBuySuccessDialog(data: ProductEntity) {
        if (data.isSubProduct) {
            AutoRenewalVipBuySuccessDialog.newInstance().apply {
                themeStyle = subSuccessDialogStyle
            }.showDialog(childFragmentManager, PaySuccessCallbackInvoker(this, data))
        } else {
            ForeverVipBuySuccessDialog.newInstance().apply {
                themeStyle = subSuccessDialogStyle
            }.showDialog(childFragmentManager, PaySuccessCallbackInvoker(this, data))
        }
    }
}
