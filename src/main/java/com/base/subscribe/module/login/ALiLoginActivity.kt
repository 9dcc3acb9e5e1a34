/*
 * Builds a login screen: it inflates activity_ali_login, checks that each required view exists,
 * wraps them in a CheckItemBinding and sets that as the content. It then reads the logo, app name,
 * URLs, agree-button drawable and link color from the SubscribeTheme style named by
 * SubInitManager.subConfig.themeRes, and stores them in fields. Those field values are applied to
 * the views. The bottom text gets two click spans around the privacy and protocol titles. Click
 * listeners and a back callback are attached last.
 */
package com.base.subscribe.module.login

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import app.insets.InsetsHeightListener
import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.ui.CheckItemBinding
import app.subscribe.ui.CloseOnBackCallback
import app.subscribe.ui.PrivacyPolicyClickListener
import app.subscribe.ui.ProtocolClickListener2
import app.subscribe.ui.ClickHandler
import app.subscribe.ui2.ClickDispatcher
import app.subscribe.ui2.ActionClickListener2
import com.base.subscribe.R
import com.base.subscribe.SubInitManager

class ALiLoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: CheckItemBinding
    var loginLogo: Drawable? = null
    var appName: String = ""
    var agreeButtonDrawable: Drawable? = null
    /**
     * The starting value is the same int as 0xFF666666.toInt(), which is also the fallback used
     * when reading subLinkSpanColor from the theme, so the color is the same whether or not the
     * theme sets it.
     */
    var linkSpanColor: Int = -10066330
    var privacyUrl: String = ""
    var userProtocolUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhoneLoginUtils.setTransparentSystemBars(window)
        val root = layoutInflater.inflate(R.layout.activity_ali_login, null, false)

        // Returns Nothing, so it can sit on the right of each ?: and the found views keep non-null
        // types; the message includes the resource name of the missing ID.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val titleView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.app_name)
            ?: missingView(R.id.app_name)
        val iconView = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.back)
            ?: missingView(R.id.back)
        val checkBox = ViewBindings.findChildViewById<AppCompatCheckBox>(root, R.id.cb_protocol)
            ?: missingView(R.id.cb_protocol)
        val iconContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_ali_login)
            ?: missingView(R.id.fl_ali_login)
        val arrowIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_app_launch)
            ?: missingView(R.id.iv_app_launch)
        // The result is not kept: this lookup and the toolbar lookup only make inflation fail
        // early if the layout lacks these views.
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.protocol_area)
            ?: missingView(R.id.protocol_area)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        val labelView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_login_bottom_info)
            ?: missingView(R.id.tv_login_bottom_info)
        val dividerView = ViewBindings.findChildViewById<View>(root, R.id.view_status)
            ?: missingView(R.id.view_status)
        // The argument order must match CheckItemBinding's constructor; the cast throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        viewBinding = CheckItemBinding(
            root as ConstraintLayout,
            titleView,
            iconView,
            checkBox,
            iconContainer,
            arrowIcon,
            labelView,
            dividerView
        )
        setContentView(viewBinding.root)

        // Reads attributes from the style resource themeRes rather than from the activity theme's
        // own values, and returns a TypedArray that must be recycled once all reads are done.
        val a = theme.obtainStyledAttributes(
            SubInitManager.subConfig.themeRes,
            R.styleable.SubscribeTheme
        )
        loginLogo = a.getDrawable(R.styleable.SubscribeTheme_loginLogo)
        appName = a.getString(R.styleable.SubscribeTheme_appName).orEmpty()
        // orEmpty turns an unset attribute into an empty string, so the URL fields are never null.
        privacyUrl = a.getString(R.styleable.SubscribeTheme_userPrivacyUrl).orEmpty()
        userProtocolUrl = a.getString(R.styleable.SubscribeTheme_userProtocolUrl).orEmpty()
        // Falls back to the bundled selector drawable when the theme gives none.
        agreeButtonDrawable = a.getDrawable(R.styleable.SubscribeTheme_loginAgreeButton)
            ?: getDrawable(R.drawable.ic_protocol_selector)
        linkSpanColor =
            a.getColor(R.styleable.SubscribeTheme_subLinkSpanColor, 0xFF666666.toInt())
        a.getColor(R.styleable.SubscribeTheme_subProtocolTextColor, 0xFF808080.toInt())
        // This comes after the last read, because any get call on a recycled TypedArray throws
        // RuntimeException.
        a.recycle()

        val statusView = viewBinding.dividerView
        ViewCompat.setOnApplyWindowInsetsListener(statusView, InsetsHeightListener(statusView, 1))
        viewBinding.titleView.text = appName
        if (agreeButtonDrawable != null) {
            viewBinding.checkBox.background = agreeButtonDrawable
        }
        // Each title is wrapped in 《》 so the exact same substring can be found again inside the
        // formatted sentence; for example, a privacy title P becomes 《P》.
        val privacyPart = "《${getString(R.string.str_privacy_policy)}》"
        val protocolPart = "《${getString(R.string.str_user_protocol)}》"
        val fullText = getString(R.string.str_login_protocol, privacyPart, protocolPart)
        val spannableText = SpannableString(fullText)

        // indexOf returns the first match. str_login_protocol must embed both parts unchanged,
        // since a result of -1 would make setSpan throw IndexOutOfBoundsException. For example, if
        // fullText is "Agree 《P》 and 《U》", privacyStart is 6 and the span covers indices 6 to 9.
        val privacyStart = fullText.indexOf(privacyPart)
        val protocolStart = fullText.indexOf(protocolPart)
        val highlightColor = this.linkSpanColor
        spannableText.setSpan(
            PrivacyPolicyClickListener(this, highlightColor),
            privacyStart,
            privacyStart + privacyPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            ProtocolClickListener2(this.linkSpanColor, 0, this),
            protocolStart,
            protocolStart + protocolPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Transparent, so tapping a span shows no selection tint.
        viewBinding.labelView.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        viewBinding.labelView.text = spannableText
        // Required for taps on the text to reach clickable spans; without it, the spans set above
        // receive no clicks.
        viewBinding.labelView.movementMethod = LinkMovementMethod.getInstance()
        if (loginLogo != null) {
            viewBinding.arrowIcon.setImageDrawable(loginLogo)
        }

        viewBinding.iconView.setOnClickListener(ActionClickListener2(this, 0))
        viewBinding.labelView.setOnClickListener(ClickHandler(this, 1))
        viewBinding.iconContainer.setOnClickListener(ClickDispatcher(this, 0))
        // Tied to this activity's lifecycle, so the callback is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, CloseOnBackCallback(this))

    }
}
