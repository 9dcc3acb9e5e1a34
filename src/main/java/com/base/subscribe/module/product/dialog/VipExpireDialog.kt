/*
 * Shows a subscription-expiry dialog with a subscribe button, an ad button and a close button
 * above a three-column grid of feature items. newInstance stores the payment channel config in the
 * shared DefaultPayConfig holder and puts the source into the arguments. onCreate reads colors,
 * drawables and texts from the SubExpireDialog style into fields, and onCreateView inflates the
 * layout and wraps its views in a ProductListBinding. onViewCreated then applies those fields to
 * the views and attaches the click handlers, so the fields must be filled before it runs.
 * payChanelConfig reads back whatever config the latest newInstance call stored.
 */
package com.base.subscribe.module.product.dialog

import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.ui.DefaultPayConfig
import app.subscribe.ui.DividerConfig
import app.subscribe.ui.ExpireDialogAction
import app.subscribe.ui.FeatureAdapter
import app.subscribe.ui.FragmentClickHandler
import app.subscribe.ui.GridDividerDecoration
import app.subscribe.ui.ProductListBinding
import app.subscribe.ui.VipExpireCloseAction

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.FeatureInfo
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.dialog.BaseSubDialog

/**
 * Extends BaseSubDialog, whose hooks getSourceKey and payChanelConfig are overridden at the end of
 * the class.
 */
class VipExpireDialog : BaseSubDialog() {

    /**
     * Keep stops code shrinking from removing or renaming the companion, so callers that reach it
     * by name still find it.
     */
    @Keep
    companion object {

        /**
         * JvmField exposes this as a plain static field to Java callers. Orders from this dialog
         * go through pay(), which takes no flag.
         */
        @JvmField
        val DEFAULT_FLAG = 0

        /**
         * Builds the dialog for a given source; when no config is passed, it uses a
         * PayChanelConfig built from the list 0, 1.
         */
        @JvmStatic
        fun newInstance(source: String, payChanelConfig: PayChanelConfig = PayChanelConfig(mutableListOf(0, 1))): VipExpireDialog {
            // Writes to a process-wide holder rather than to the arguments. Two dialogs created
            // one after another both see the later config, and a dialog the system recreates from
            // its arguments does not pass through this line.
            DefaultPayConfig.defaultConfig = payChanelConfig
            return VipExpireDialog().apply {
                arguments = Bundle().apply {
                    // Stored under the key "source"; nothing in this class reads it back.
                    putString("source", source)
                }
            }
        }
    }

    /**
     * The fixed style resource that onCreate reads every styled value from.
     */
    private val themeStyle = R.style.SubExpireDialog
    private var featureLeftIcon: Drawable? = null
    private var featureRightIcon: Drawable? = null

    private var adButtonBackground: Drawable? = null
    private var adSubButtonBackground: Drawable? = null
    private var adSubButtonTextColor: Int = Color.WHITE
    private var adButtonTextColor: Int = Color.WHITE
    private var adButtonText: String = ""
    private var adLimitTextColor: Int = Color.BLACK
    private var adLimitText: String = ""

    /**
     * These defaults apply only until onCreate reads the style. Most are overwritten
     * unconditionally; titleColor, adButtonText and adLimitText are overwritten only while they
     * still hold their defaults.
     */
    private var contentBackgroundColor = Color.WHITE
    private var titleColor = Color.BLACK
    private var featureTitleColor = Color.BLACK
    private var featureItemColor = Color.BLACK
    private var footerTextColor = Color.BLACK
    private var footerLineBackground: Drawable? = null
    private var adapter: FeatureAdapter? = null
    /**
     * Public mutable list that is handed to FeatureAdapter when the adapter is first created in
     * onViewCreated.
     */
    val featureItems: ArrayList<FeatureInfo> = arrayListOf()
    /**
     * Assigned in onCreateView; reading it earlier throws, which is why onCreate checks
     * isInitialized before touching it.
     */
    private lateinit var viewBinding: ProductListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment has no context yet, the whole block is skipped and every field keeps its
        // declared default.
        context?.theme?.obtainStyledAttributes(themeStyle, R.styleable.SubExpireDialog)?.apply {
            if (getDrawable(R.styleable.SubExpireDialog_closeIcon) == null) {
                AppCompatResources.getDrawable(context!!, R.drawable.sub_vip_mult_close)
            }
            contentBackgroundColor =
                getColor(R.styleable.SubExpireDialog_contentBackground, Color.WHITE)
            // A title color already changed away from black is kept; only the black default is
            // replaced by the style value.
            if (this@VipExpireDialog.titleColor == Color.BLACK) {
                this@VipExpireDialog.titleColor =
                    getColor(R.styleable.SubExpireDialog_titleColor, Color.BLACK)
            }
            featureTitleColor = getColor(R.styleable.SubExpireDialog_featureTitleTextColor, Color.BLACK)
            featureItemColor = getColor(R.styleable.SubExpireDialog_featureItemTextColor, Color.BLACK)
            // A missing style drawable falls back to a solid color drawable, so the views never
            // receive null. The fallback is black here and blue for the two button backgrounds.
            featureLeftIcon = getDrawable(R.styleable.SubExpireDialog_featureLeftIcon) ?: ColorDrawable(Color.BLACK)
            featureRightIcon = getDrawable(R.styleable.SubExpireDialog_featureRightIcon) ?: ColorDrawable(Color.BLACK)
            footerTextColor = getColor(R.styleable.SubExpireDialog_featureFooterTextColor, Color.BLACK)
            footerLineBackground = getDrawable(R.styleable.SubExpireDialog_featureFooterLineBackground) ?: ColorDrawable(Color.BLACK)

            adSubButtonBackground = getDrawable(R.styleable.SubExpireDialog_adSubButtonBackground) ?: ColorDrawable(Color.BLUE)
            adSubButtonTextColor = getColor(R.styleable.SubExpireDialog_adSubButtonTextColor, Color.WHITE)

            adButtonBackground = getDrawable(R.styleable.SubExpireDialog_adButtonBackground) ?: ColorDrawable(Color.BLUE)
            adButtonTextColor = getColor(R.styleable.SubExpireDialog_adButtonTextColor, Color.WHITE)
            // Style text is used only when the current text is blank. For example, "" becomes the
            // style string, or stays "" if the attribute is absent.
            if (adButtonText.isBlank()) {
                adButtonText = getString(R.styleable.SubExpireDialog_adButtonText) ?: ""
                // Normally false during onCreate because the view is not built yet; in that case
                // onViewCreated sets the text later.
                if (this@VipExpireDialog::viewBinding.isInitialized) {
                    viewBinding.tvAdButton.text = adButtonText
                }
            }
            adLimitTextColor = getColor(R.styleable.SubExpireDialog_adLimitTextColor, Color.BLACK)
            if (adLimitText.isBlank()) {
                adLimitText = getString(R.styleable.SubExpireDialog_adLimitText) ?: ""
                if (this@VipExpireDialog::viewBinding.isInitialized) {
                    viewBinding.tvAdLimit.text = adLimitText
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment attaches the returned view itself.
        val root = inflater.inflate(R.layout.dialog_vip_expire, container, false)
        // bottom_notice, button_area and feature_title are only checked for presence and not kept.
        // Any missing id throws a NullPointerException that names the resource.
        ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.bottom_notice) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.bottom_notice)}"
        )
        val btSub = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.bt_sub) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.bt_sub)}"
        )
        ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.button_area) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.button_area)}"
        )
        val cardView = ViewBindings.findChildViewById<CardView>(root, R.id.content_box) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.content_box)}"
        )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.feature_list) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.feature_list)}"
        )
        ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.feature_title) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.feature_title)}"
        )
        val iconView = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_feature_left) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.iv_feature_left)}"
        )
        val closeIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_feature_right) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.iv_feature_right)}"
        )
        val dividerView = ViewBindings.findChildViewById<View>(root, R.id.line_left) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.line_left)}"
        )
        val spacerView = ViewBindings.findChildViewById<View>(root, R.id.line_right) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.line_right)}"
        )
        val tvAdButton = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_ad_button) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_ad_button)}"
        )
        val tvAdLimit = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_ad_limit) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_ad_limit)}"
        )
        val descView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_feature_title) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_feature_title)}"
        )
        val countView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_reward_vip) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_reward_vip)}"
        )
        val buyButton = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_title) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_title)}"
        )
        val vipExitIvClose = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.vipExitIvClose) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.vipExitIvClose)}"
        )
        // The binding is filled by position, so closeIcon holds iv_feature_right, buyButton holds
        // tv_title and countView holds tv_reward_vip. The styling in onViewCreated therefore lands
        // on those views. The root cast throws if the layout root is not a ConstraintLayout.
        val binding = ProductListBinding(
            root as ConstraintLayout,
            btSub,
            cardView,
            recyclerView,
            iconView,
            closeIcon,
            dividerView,
            spacerView,
            tvAdButton,
            tvAdLimit,
            descView,
            countView,
            buyButton,
            vipExitIvClose,
        )
        this.viewBinding = binding
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // Uses a 10dp spacing value with a transparent divider, so the gaps between grid cells
            // show as empty space.
            val itemDecoration = GridDividerDecoration(
                DividerConfig(it, RecyclerView.VERTICAL).apply {
                    orientation = PhoneLoginUtils.dp2px(10)
                    divider = ColorDrawable(Color.TRANSPARENT)
                }
            )
            // Removing index 0 once per existing decoration clears them all, leaving exactly one
            // after the add. For example, with two existing decorations: remove index 0 twice, add
            // one, count is 1.
            val count = viewBinding.recyclerView.itemDecorationCount
            for (i in 0 until count) {
                viewBinding.recyclerView.removeItemDecorationAt(0)
            }
            viewBinding.recyclerView.addItemDecoration(itemDecoration)
        }
        // Three columns filled row by row; seven items lay out as rows of 3, 3 and 1.
        val layoutManager = GridLayoutManager(context, 3).apply { orientation = LinearLayoutManager.VERTICAL }
        viewBinding.recyclerView.layoutManager = layoutManager
        // The adapter survives view recreation, and featureItemColor is passed only when it is
        // first created, so later color changes do not reach it.
        if (adapter ==null) {
            adapter = FeatureAdapter(featureItems,featureItemColor)
        }
        viewBinding.recyclerView.adapter = adapter

        viewBinding.cardView.setCardBackgroundColor(contentBackgroundColor)
        viewBinding.buyButton.setTextColor(titleColor)
        viewBinding.iconView.setImageDrawable(featureLeftIcon)
        viewBinding.closeIcon.setImageDrawable(featureRightIcon)
        viewBinding.descView.setTextColor(featureTitleColor)

        // 页脚文本和分割线
        viewBinding.countView.setTextColor(footerTextColor)
        viewBinding.dividerView.background = footerLineBackground
        viewBinding.spacerView.background = footerLineBackground

        viewBinding.btSub.background = adSubButtonBackground
        viewBinding.btSub.setTextColor(adSubButtonTextColor)

        viewBinding.tvAdButton.background = adButtonBackground
        viewBinding.tvAdButton.setTextColor(adButtonTextColor)
        viewBinding.tvAdButton.text = adButtonText

        viewBinding.tvAdLimit.setTextColor(adLimitTextColor)
        viewBinding.tvAdLimit.text = adLimitText

        // Visibility is fixed regardless of content: the limit text is colored and set above but
        // stays hidden.
        viewBinding.tvAdButton.visibility = View.VISIBLE
        viewBinding.tvAdLimit.visibility = View.GONE

        // Uses the exit product's button text when it exists, otherwise the string_sub_at_once
        // resource.
        viewBinding.btSub.text = exitProduct?.external?.btnText ?: getString(R.string.string_sub_at_once)

        // The subscribe button pays for the exit product; the ad button has no ad service behind
        // it here and does nothing.
        PhoneLoginUtils.setOnThrottledClick(viewBinding.btSub, FragmentClickHandler(this, 0))

        PhoneLoginUtils.setOnThrottledClick(viewBinding.tvAdButton, ExpireDialogAction(this, 0))

        // 点击关闭按钮
        PhoneLoginUtils.setOnThrottledClick(viewBinding.vipExitIvClose, VipExpireCloseAction(this))
    }

    /**
     * Reports the exit-dialog page constant as this dialog's source key.
     */
    override fun getSourceKey(): String = PaySdkManager.PAGE_EXIT_DIALOG

    /**
     * Returns the shared holder's current value rather than a per-instance copy, so it reflects
     * the latest newInstance call in the process.
     */
    override fun payChanelConfig(): PayChanelConfig {
        return DefaultPayConfig.defaultConfig
    }
}
