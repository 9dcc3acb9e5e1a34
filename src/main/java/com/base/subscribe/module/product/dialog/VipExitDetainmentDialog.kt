/*
 * Shows a subscription exit-retention dialog for one product. onCreate reads colours, sizes,
 * drawables and texts from the SubExitDialog style into fields. onCreateView inflates the view
 * binding. onViewCreated applies those fields to the views, turns the product's sku amounts from
 * hundredths into display prices, builds tappable agreement links and starts a looping Lottie
 * subscribe button. The fields are the state shared between these lifecycle steps, so the theme
 * must be read before the view is styled. The companion factory also sets the pay-channel config
 * that payChanelConfig() later returns.
 */
package com.base.subscribe.module.product.dialog

import app.media2.setClickBlock
import app.phonelogin.ui.PhoneLoginUtils
import app.dialog5.ProtocolDialog
import app.subscribe.ui.DialogClickListener
import app.subscribe.ui.LoginErrorHandler
import app.subscribe.ui.DismissDialogLambda
import app.subscribe.ui.DividerConfig
import app.subscribe.ui.ExitDetainmentClickAction
import app.subscribe.ui.FeatureAdapter2
import app.subscribe.ui.ClickOrTagHandler
import app.subscribe.ui.ProfileSectionBinding
import app.subscribe.ui.GridDividerDecoration
import app.subscribe.ui.DividerItemDecoration
import app.subscribe.ui.PayConfigDefaults
import app.subscribe.ui.ProtocolClickListener3
import app.subscribe.ui.VipAgreementClickListener
import app.subscribe.ui.AppLog2.log

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.TextDelegate
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.FeatureInfo
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Dialog fragment whose look comes from theme attributes and whose content comes from the
 * inherited exitProduct; onViewCreated does nothing more when exitProduct is null.
 */
class VipExitDetainmentDialog : BaseSubDialog() {

    /**
     * Created once on the first onViewCreated and reused when the view is rebuilt, so it keeps
     * pointing at the same features list.
     */
    private var adapter: FeatureAdapter2? = null

    /**
     * Assigned in onCreateView; onCreate checks isInitialized before touching it because the
     * binding may not exist yet at that point.
     */
    lateinit var viewBinding: ProfileSectionBinding

    // 顶部背景
    private var topBackground: Drawable? = null

    var dialogHelper: ProtocolDialog? = null

    private var priceBg: Drawable? = null
    private var selectBg: Drawable? = null
    private var drawableBtnAdBg: Drawable? = null
    private var drawableBtnSubBg: Drawable? = null

    private val features: ArrayList<FeatureInfo> = arrayListOf()

    @StyleRes
    var defaultStyle : Int = R.style.MemberNoticeDialog

    /**
     * Style resolved against SubExitDialogTheme in onCreate; every themed field below takes its
     * value from it.
     */
    @StyleRes
    private val customStyle = R.style.SubExitDialog

    /**
     * Empty constants read through title and subTitle; onViewCreated writes them only when
     * non-blank, so with these values the layout's own title texts stay.
     */
    private val msgTxt = ""
    private val msgLine2Txt = ""
    /**
     * For the size fields and for the title and subtitle colours, -1 doubles as "not yet set":
     * onCreate fills them from the theme only while they still hold -1, and onViewCreated applies
     * a size only when it is not -1.
     */
    private var contentTxtBg: Int = -0x1
    private var remarkTextColor: Int = -0x1
    private var remarkTextSize: Int = -0x1
    /**
     * The Radix fields hold the TypedValue complex unit of the matching theme dimension, later
     * passed to setTextSize together with the size.
     */
    private var remarkTextRadix: Int = -0x1
    private var dateTextColor: Int = -0x1
    private var dateTextSize: Int = -0x1
    private var dateTextRadix: Int = -0x1
    private var scoreTextColor: Int =  -0x1000000
    private var tagTextColor: Int = -0x1000000 // 价格标签文字颜色
    private var levelTextColor: Int = -0x1000000 // 价格文字颜色
    private var isShowFeature: Boolean = true
    private var bioTextColor: Int = -0x1000000
    private var featureItemColor: Int = -0x1000000
    private var featureItemSize: Int = -0x1
    private var featureItemTextRadix: Int = -0x1
    private var leftImgColor: Drawable?= null
    private var rightImgColor: Drawable?= null
    private var protocolLayout: Drawable ?= null
    private var renewalNoticeColor: Int = -0x1000000
    private var subProduct: Int = -0xf99f04
    private var proTextColor: Int = -0x81868b

    /**
     * Agreement values taken from the theme in onCreate; they stay empty when the theme gives
     * none.
     */
    var serviceProtocol: String = ""
    var renewalProtocol: String = ""

    // 订阅按钮使用的 lottie 动画
    private var mLottie: String = "lottie_sub_vip_blue_botton.json"

    @ColorInt
    private var buttonTextColor: Int = -0x1000000

    @ColorInt
    private var extraTextColor: Int = -0x1000000

    private var buttonText: String = ""

    @ColorInt
    private var extraTextColorByAd: Int = -0x1000000

    private var extraText: String = ""

    /**
     * Page key this dialog reports to the pay SDK.
     */
    override fun getSourceKey(): String {
        return PaySdkManager.PAGE_EXIT_DIALOG
    }

    /**
     * Returns the shared default config, which newInstance overwrites on every call, so the most
     * recent factory call decides it for all instances.
     */
    override fun payChanelConfig(): PayChanelConfig {
        return PayConfigDefaults.defaultConfig
    }

    /**
     * 获取标题和副标题
     */
    private val title: String get () = msgTxt
    private val subTitle: String get () = msgLine2Txt

    /**
     * Runs before onCreateView, so every themed field is ready by the time onViewCreated styles
     * the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("VipExitDetainmentDialog", "onCreate")
        arguments?.getString("source", "")
        // Null when the fragment has no context; then no field is read from the theme and all keep
        // their initial values.
        val typedArray =
            context?.theme?.obtainStyledAttributes(
                customStyle,
                R.styleable.SubExitDialogTheme
            )
        // Each getX call falls back to the given default when the style does not define the
        // attribute.
        typedArray?.run {
            // 关闭按钮
            val closeBtnDrawable = getDrawable(R.styleable.SubExitDialogTheme_closeIcon)
                ?: AppCompatResources.getDrawable(
                    context!!,
                    R.drawable.sub_vip_mult_close
                )

            // 内容区背景
            contentTxtBg = getColor(R.styleable.SubExitDialogTheme_contentBackground, -0x1)
            // 顶部背景图
            topBackground =
                getDrawable(R.styleable.SubExitDialogTheme_topBackground) ?: ColorDrawable(-0x1)
            // 标题文字颜色
            if (remarkTextColor == -1) {
                // Only filled when still -1, so a colour set earlier is not overwritten by the
                // theme.
                remarkTextColor = getColor(
                    R.styleable.SubExitDialogTheme_titleColor,
                    -0x1000000
                )
            }
            // 标题文字大小
            if (remarkTextSize == -1) {
                // Pixel size, or -1 when the attribute is missing; the unit is read only when a
                // size was found, because peekValue on a missing attribute would give nothing to
                // read.
                remarkTextSize =
                    getDimensionPixelSize(R.styleable.SubExitDialogTheme_titleTextSize, -1)
                if (remarkTextSize != -1) {
                    // Keeps the unit the theme declared, such as sp or dp, so onViewCreated can
                    // pass the size back in the same unit.
                    remarkTextRadix = this.peekValue(R.styleable.SubExitDialogTheme_titleTextSize).complexUnit
                }
            }
            // 副标题文字颜色
            if (dateTextColor == -1) {
                dateTextColor = getColor(
                    R.styleable.SubExitDialogTheme_subTitleColor,
                    -0x1000000
                )
            }
            // 副标题文字大小
            if (dateTextSize == -1) {
                dateTextSize =
                    getDimensionPixelSize(R.styleable.SubExitDialogTheme_subTitleTextSize, -1)
                if (dateTextSize != -1) {
                    dateTextRadix = this.peekValue(R.styleable.SubExitDialogTheme_subTitleTextSize).complexUnit
                }
            }
            // 价格背景 默认#FFFFFF
            priceBg = getDrawable(R.styleable.SubExitDialogTheme_priceBackground) ?: ColorDrawable(-0x1)
            // 原价文字颜色
            scoreTextColor =  getColor(R.styleable.SubExitDialogTheme_originalPriceTextColor,
                Color.parseColor("#FF52504E")
            )
            // 价格标签文字颜色
            tagTextColor = getColor(R.styleable.SubExitDialogTheme_priceTagTextColor,
                Color.parseColor("#FF041127")
            )
            // 价格文字颜色
            levelTextColor = getColor(R.styleable.SubExitDialogTheme_priceTextColor,
                Color.parseColor("#FFFF343D")
            )
            // Controls whether the feature title row is visible.
            isShowFeature = getBoolean(R.styleable.SubExitDialogTheme_isShowFeature, true)
            // 增值项目标题颜色
            bioTextColor = getColor(
                R.styleable.SubExitDialogTheme_featureTitleTextColor,
                Color.parseColor("#FF0B092A")
            )
            //中间增值项目item颜色
            featureItemColor = getColor(R.styleable.SubExitDialogTheme_featureItemTextColor,
                Color.parseColor("#FF0B092A")
            )
            //中间增值项目item大小
            if (featureItemSize == -1) {
                featureItemSize = getDimensionPixelSize(R.styleable.SubExitDialogTheme_featureItemTextSize, -1)
                if (featureItemSize != -1) {
                    featureItemTextRadix = this.peekValue(R.styleable.SubExitDialogTheme_featureItemTextSize).complexUnit
                }
            }
            // 增值项目左右图标
            leftImgColor = getDrawable(R.styleable.SubExitDialogTheme_featureLeftIcon) ?: ColorDrawable(-0x1)
            rightImgColor = getDrawable(R.styleable.SubExitDialogTheme_featureRightIcon) ?: ColorDrawable(-0x1)
            // 协议区域背景
            protocolLayout = getDrawable(R.styleable.SubExitDialogTheme_protocolBackground) ?:
                    ColorDrawable(-0x1)
            renewalNoticeColor = getColor(R.styleable.SubExitDialogTheme_renewalTextColor,
                Color.parseColor("#FF52504E")
            )
            // No fallback here, so the agree checkbox gets a null background when the theme has
            // none.
            selectBg = getDrawable(R.styleable.SubExitDialogTheme_agreeButton) // 同意按钮背景
            proTextColor = getColor(R.styleable.SubExitDialogTheme_subProtocolTextColor, Color.parseColor("#FF0660FC"))
            subProduct = getColor(R.styleable.SubExitDialogTheme_subLinkSpanColor, Color.parseColor("#FF0660FC"))
            // 服务协议映射
            serviceProtocol = getString(R.styleable.SubExitDialogTheme_vipServiceProtocol) ?:""
            renewalProtocol = getString(R.styleable.SubExitDialogTheme_vipRenewalProtocol) ?:""

            // lottie 动画
            mLottie = getString(R.styleable.SubExitDialogTheme_subButtonLottie) ?: "lottie_sub_vip_blue_botton.json"
            // 广告订阅按钮背景
            drawableBtnSubBg = getDrawable(R.styleable.SubExitDialogTheme_adSubButtonBackground) ?: ColorDrawable(-0xffff01)
            buttonTextColor = getColor(R.styleable.SubExitDialogTheme_adSubButtonTextColor, Color.parseColor("#FFFF343D"))

            drawableBtnAdBg = getDrawable(R.styleable.SubExitDialogTheme_adButtonBackground) ?: ColorDrawable(-0xffff01)
            extraTextColor = getColor(R.styleable.SubExitDialogTheme_adButtonTextColor, Color.parseColor("#FFFF343D"))
            // Fills the ad button text only when no text was set before, so a non-blank value is
            // kept.
            if (buttonText.isBlank()) {
                buttonText = getString(R.styleable.SubExitDialogTheme_adButtonText) ?: ""
                // When the view already exists, the new text is pushed to it at once, because
                // onViewCreated will not run again for that view.
                if (this@VipExitDetainmentDialog::viewBinding.isInitialized) {
                    viewBinding.tvAdButton.text = buttonText
                }
            }
            extraTextColorByAd = getColor(R.styleable.SubExitDialogTheme_adLimitTextColor, Color.parseColor("#FFFF343D"))
            if (extraText.isBlank()) {
                extraText = getString(R.styleable.SubExitDialogTheme_adLimitText) ?: ""
                if (this@VipExitDetainmentDialog::viewBinding.isInitialized) {
                    viewBinding.tvAdLimit.text = extraText
                }
            }
        }
        // Must follow the run block; the TypedArray is pooled and cannot be read after recycle.
        typedArray?.recycle()
    }

    /**
     * Calls super first and then replaces the returned view with the inflated binding root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        log("VipExitDetainmentDialog", "onCreateView")
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        viewBinding = ProfileSectionBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        log("VipExitDetainmentDialog", "onResume")
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log("VipExitDetainmentDialog", "onViewCreated")

        // Without a product the method stops here, leaving the layout unstyled, with no prices and
        // no click handlers.
        val exitProduct: ProductEntity = exitProduct ?: return
        // 标题文字
        title.run { if (isNotBlank()) viewBinding.title.text = this }
        // 副标题文字
        subTitle.run { if (isNotBlank()) viewBinding.subTitle.text = this }
        // 内容区背景
        viewBinding.contentLayout.setCardBackgroundColor(contentTxtBg)
        // 顶部背景图
        viewBinding.topBackground.setImageDrawable(topBackground)
        // 标题文字颜色
        viewBinding.title.setTextColor(remarkTextColor)
        // 标题文字大小
        if (remarkTextSize != -1) {
            // Converts the stored pixel size back by density and rounds half up. For example, 50
            // px at density 3.0 gives 16.67 + 0.5 = 17.17, which becomes 17, applied in the unit
            // read from the theme.
            var scale = requireContext().resources.displayMetrics.density
            var size = (remarkTextSize.toFloat() / scale + 0.5f).toInt()
            viewBinding.title.setTextSize(remarkTextRadix, size.toFloat())
        }
        // 副标题文字颜色
        viewBinding.subTitle.setTextColor(dateTextColor)
        // 副标题文字大小
        if (dateTextSize != -1) {
            // Same density conversion as the title size, using the subtitle's own unit.
            var scale = requireContext().resources.displayMetrics.density
            var size = (dateTextSize.toFloat() / scale + 0.5f).toInt()
            viewBinding.subTitle.setTextSize(dateTextRadix, size.toFloat())
        }

        // 原价文字颜色
        viewBinding.originalPrice.setTextColor(scoreTextColor)
        // 价格标签文字颜色
        viewBinding.priceTag.setTextColor(tagTextColor)
        // The currency symbol and the price share one colour so they read as a single amount.
        viewBinding.moneySymbol.setTextColor(levelTextColor)
        viewBinding.price.setTextColor(levelTextColor)

        viewBinding.discountBg.setImageDrawable(priceBg)
        // 增值项目标题颜色
        viewBinding.exitDialogAdvancedAccount.setTextColor(bioTextColor)
        viewBinding.vipFeatureTitle.visibility = if(isShowFeature) View.VISIBLE else View.GONE
        viewBinding.featureLeft.setImageDrawable(leftImgColor)
        viewBinding.featureRight.setImageDrawable(rightImgColor)
        viewBinding.protocolArea.background = protocolLayout
        viewBinding.renewalNotice.setTextColor(renewalNoticeColor)
        viewBinding.cbProtocol.background = selectBg
        viewBinding.tvProtocol.setTextColor(proTextColor)

        // 广告订阅按钮背景和文字颜色
        viewBinding.adExitDialogBtSub.background = drawableBtnSubBg
        viewBinding.adExitDialogBtSub.setTextColor(buttonTextColor)

        // 广告按钮背景
        viewBinding.tvAdButton.background = drawableBtnAdBg
        viewBinding.tvAdButton.setTextColor(extraTextColor)
        viewBinding.tvAdButton.text = buttonText
        viewBinding.tvAdLimit.setTextColor(extraTextColorByAd)
        viewBinding.tvAdLimit.text = extraText

        // These four visibilities are fixed here whatever the theme says: the ad button and the
        // normal subscribe button are shown, the ad limit text and the obtain area are hidden.
        viewBinding.tvAdButton.visibility = View.VISIBLE
        viewBinding.tvAdLimit.visibility = View.GONE
        viewBinding.exitDialogBtSub.visibility = View.VISIBLE
        viewBinding.adAreaObtain.visibility = View.GONE
        // With fewer than five features all items fit one grid row, since the span count equals
        // the item count; with five or more the list scrolls horizontally instead.
        val layoutManager = if (features.size < 5) {
            context?.also {
                val dividerConfig = DividerConfig(it, 1).apply {
                    this.orientation = PhoneLoginUtils.dp2px(4)
                    this.divider = ColorDrawable(Color.TRANSPARENT)
                }
                viewBinding.featureList.apply{
                    // Old decorations are removed first so that rebuilding the view does not stack
                    // one spacing on top of another.
                    repeat(this.itemDecorationCount) { this.removeItemDecorationAt(0) }
                    this.addItemDecoration(GridDividerDecoration(dividerConfig))
                }
            }
            // An empty list would give a span count of 0, which GridLayoutManager rejects, so 1 is
            // used instead.
            GridLayoutManager(context, if (features.isEmpty()) 1 else features.size).apply {
                this.orientation = GridLayoutManager.VERTICAL
            }
        } else {
            context?.also {
                viewBinding.featureList.run {
                    val dividerItemDecoration = DividerItemDecoration(
                        DividerConfig(
                            it,
                            0
                        ).apply {
                            spacing = PhoneLoginUtils.dp2px(4)
                            divider = ColorDrawable(0)
                        })
                    repeat(itemDecorationCount) { removeItemDecorationAt(0) }
                    addItemDecoration(dividerItemDecoration)
                }
            }
            // Used for five or more items, so they scroll sideways rather than shrink to fit.
            LinearLayoutManager(context).apply {
                this.orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        viewBinding.featureList.layoutManager = layoutManager

        // adapter 未创建时才创建
        if (adapter == null) {
            // Item colour, size and unit come from the theme values read in onCreate.
            adapter = FeatureAdapter2(features, featureItemColor, featureItemSize, featureItemTextRadix)
        }
        viewBinding.featureList.adapter = adapter

        // sku.price is in hundredths; it is cut down to two decimals and shown as the
        // struck-through original price, so 1999 becomes 19.99.
        val price = BigDecimal(exitProduct.sku.price).divide(BigDecimal(100), 2, RoundingMode.DOWN)
        val oPrice = BigDecimal(exitProduct.sku.price - exitProduct.sku.showPrice).divide(BigDecimal(100), 2, RoundingMode.DOWN)
        // Assigning the flags replaces every other paint flag with strike-through.
        viewBinding.originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        viewBinding.originalPrice.text = context?.getString(R.string.string_original_price, price.toPlainString()) ?: ""
        // Trial prices always show two decimals. Other prices drop the decimals when the amount is
        // whole: showPrice 2000 gives "20" but "20.00" on trial, and 1990 gives "19.90" either
        // way.
        val showPrice = if (exitProduct.sku.onTrial == 1) {
            BigDecimal(exitProduct.sku.showPrice).divide(BigDecimal(100), 2, RoundingMode.DOWN)
        } else {
            BigDecimal(exitProduct.sku.showPrice).divide(BigDecimal(100), if (exitProduct.sku.showPrice % 100 > 0) 2 else 0, RoundingMode.DOWN)
        }
        viewBinding.price.text = showPrice.toPlainString()
        // Subscription products get a renewal notice and two agreement links; other products get a
        // single service-agreement link.
        if (exitProduct.isSubProduct()) {
            viewBinding.renewalNotice.visibility = View.VISIBLE
            // Divided exactly with no fixed scale or rounding mode, unlike the other prices, so
            // the result is not padded to two decimals.
            val toShowPrice = BigDecimal.valueOf(exitProduct.sku.subscribePrice).divide(BigDecimal(100)).toPlainString()
            val languageDesc = requireContext().getString(R.string.string_try_use_price, BigDecimal(exitProduct.sku.showPrice).divide(BigDecimal(100), 2, RoundingMode.DOWN).toPlainString(),
                exitProduct.sku.trialDays)
            (context?.getString(R.string.str_exit_dialog_renewal, toShowPrice, exitProduct.renewalPeriod) ?: "").run {
                // On trial, the trial-price text is put in front of the renewal sentence;
                // otherwise only the renewal sentence is shown.
                viewBinding.renewalNotice.text = if (exitProduct.sku.onTrial == 1) languageDesc + this else this
            }
            // 自动订阅
            val toProtocolA = "《" + getString(R.string.string_protocol_vip_service) + "》"
            val toProtocolB =
                "《" + getString(R.string.string_protocol_renewal) + "》"

            // Both bracketed titles are inserted into the format string first and then found again
            // by indexOf to place the spans, so the formatted text must contain each one or
            // setSpan gets a negative start.
            getString(R.string.string_exit_dialog_protocol, toProtocolA, toProtocolB).run {
                SpannableString(this).apply {
                    val st: Int = indexOf(toProtocolA)
                    val nd: Int = indexOf(toProtocolB)
                    // The first link uses type 2 and the second uses type 1, each drawn in the
                    // subProduct link colour.
                    this.setSpan(ProtocolClickListener3(this@VipExitDetainmentDialog, subProduct, 2), st, st + toProtocolA.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    this.setSpan(DialogClickListener(this@VipExitDetainmentDialog, subProduct, 1), nd, nd + toProtocolB.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.run {
                    viewBinding.tvProtocol.setTextColor(proTextColor)
                    // A transparent highlight stops the link from flashing a background colour
                    // when tapped.
                    viewBinding.tvProtocol.highlightColor = ContextCompat.getColor(viewBinding.tvProtocol.context, R.color.transparent)
                    viewBinding.tvProtocol.text = this
                    // Without LinkMovementMethod, the clickable spans would not get touch events.
                    viewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        } else {
            viewBinding.renewalNotice.visibility = View.GONE
            // The outer label lets the colour lookup use the context rather than the
            // SpannableString receiver.
            context?.run outer@{
                val content = "《" + getString(R.string.string_protocol_vip_service) + "》"
                getString(R.string.sub_once_time_info, content).run {
                    SpannableString(this).apply {
                        val st: Int = indexOf(content)
                        this.setSpan(
                            VipAgreementClickListener(this@VipExitDetainmentDialog, subProduct),
                            st,
                            st + content.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }.run {
                        viewBinding.tvProtocol.setTextColor(proTextColor)
                        viewBinding.tvProtocol.highlightColor =
                            ContextCompat.getColor(this@outer, R.color.transparent)
                        viewBinding.tvProtocol.text = this
                        viewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
        // The button's animation comes from the theme and loops forever at 1.4 times normal speed.
        viewBinding.exitDialogBtSub.setAnimation(mLottie)
        viewBinding.exitDialogBtSub.repeatCount = LottieDrawable.INFINITE
        viewBinding.exitDialogBtSub.setSpeed(1.4f)
        viewBinding.exitDialogBtSub.playAnimation()
        // The delegate returns the product's button text, or the default label, for every text
        // layer in the animation.
        val textDelegate = object : TextDelegate(viewBinding.exitDialogBtSub) {
            override fun getText(input: String?): String = exitProduct.external?.btnText ?: "立即订阅"
        }
        viewBinding.exitDialogBtSub.setTextDelegate(textDelegate)

        // 广告订阅按钮文字
        viewBinding.adExitDialogBtSub.text = exitProduct.external?.btnText ?: "立即订阅"
        // The main button gets the product, the ad subscribe button uses mode 1, close dismisses
        // the dialog, and the ad button uses mode 1; each handler receives this dialog.
        viewBinding.exitDialogBtSub.setClickBlock(ExitDetainmentClickAction(this, exitProduct))

        viewBinding.adExitDialogBtSub.setClickBlock(LoginErrorHandler(this, 1))

        viewBinding.vipExitIvClose.setClickBlock(DismissDialogLambda(this))

        viewBinding.tvAdButton.setClickBlock(ClickOrTagHandler(this, 1))
    }

    @Keep
    companion object {

        /**
         * Writes the given config into the shared default before building the dialog; by default
         * it lists channels 0 and 1.
         */
        @JvmStatic
        fun newInstance(source: String, payChanelConfig: PayChanelConfig = PayChanelConfig(mutableListOf(0, 1))): VipExitDetainmentDialog {
            // A global write, so creating a second dialog changes the config that earlier
            // instances report.
            PayConfigDefaults.defaultConfig = payChanelConfig
            return VipExitDetainmentDialog().apply {
                this.arguments = Bundle().apply {
                    // Stored as the "source" argument; onCreate reads it back with an empty
                    // default.
                    putString("source", source)
                }
            }
        }
    }
}
