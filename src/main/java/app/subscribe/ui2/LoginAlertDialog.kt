/*
 * Shows a login notice dialog over the login activity. Its text names the app and embeds tappable
 * user-protocol and privacy-policy links. onCreate inflates the layout, reads the app name and the
 * two URLs from the subscription theme, builds the spanned text, and wires the two buttons. show
 * refuses to display the dialog over a finishing or destroyed activity, and ignores a lost window
 * token.
 */
package app.subscribe.ui2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.subscribe.ui.FrameTextBinding
import app.subscribe.ui.PrivacyClickListener
import app.subscribe.ui.ProtocolClickListener
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.module.login.ALiLoginActivity

class LoginAlertDialog(context: ALiLoginActivity) : Dialog(context, R.style.CustomDialog) {
    lateinit var viewBinding: FrameTextBinding

    /**
     * These start empty and are filled from the theme in onCreate. Anything read before onCreate
     * sees empty strings.
     */
    var userProtocolUrl = ""
    var privacyUrl = ""
    var appName = ""
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = FrameTextBinding.inflate(layoutInflater)
        setContentView(viewBinding.rootLayout)

        // The attributes come from the theme configured in SubInitManager, not from the dialog's
        // own theme. The TypedArray must be recycled after reading, which the next lines do.
        val array = context.obtainStyledAttributes(SubInitManager.subConfig.themeRes, R.styleable.SubscribeTheme)
        appName = array.getString(R.styleable.SubscribeTheme_appName) ?: ""
        privacyUrl = array.getString(R.styleable.SubscribeTheme_userPrivacyUrl) ?: ""
        userProtocolUrl = array.getString(R.styleable.SubscribeTheme_userProtocolUrl) ?: ""
        array.recycle()
        setCanceledOnTouchOutside(false)

        var userProtocol = context.getString(R.string.str_user_protocol)
        var privacyProtocol = context.getString(R.string.str_privacy_policy)
        // The names are wrapped in brackets before formatting, so indexOf below finds the exact
        // bracketed text, and each span covers the brackets too.
        userProtocol = "《$userProtocol》"
        privacyProtocol = "《$privacyProtocol》"
        val text = context.getString(R.string.str_login_dialog_info, appName, userProtocol, privacyProtocol)
        val ssb = SpannableString(text)

        // The formatted string must contain both bracketed names. Otherwise indexOf returns -1,
        // and setSpan rejects the range.
        val protocolStart = text.indexOf(privacyProtocol)
        val userStart = text.indexOf(userProtocol)
        val userSpannable = ProtocolClickListener(this, 1)
        val privacySpannable = PrivacyClickListener(this)
        ssb.setSpan(privacySpannable, protocolStart, protocolStart + privacyProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(userSpannable, userStart, userStart + userProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A transparent highlight stops a tapped link from flashing a background.
        // LinkMovementMethod is what makes taps reach the spans.
        viewBinding.valueView.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        viewBinding.valueView.text = ssb
        viewBinding.valueView.movementMethod = LinkMovementMethod.getInstance()

        viewBinding.subtitleView.setOnClickListener(MultiClickListener(this, 0))
        viewBinding.titleView.setOnClickListener(ActionClickListener(this, 0))
    }

    /**
     * The guard and the catch below let the dialog be shown at any point without crashing. It is
     * skipped while the host activity is finishing or destroyed.
     */
    override fun show() {
        val host: Context = getContext()
        if (host is Activity) {
            if (host.isFinishing || host.isDestroyed) {
                return
            }
        }
        try {
            super.show()
        } catch (_: WindowManager.BadTokenException) {
            // The host window is already gone, so the dialog is simply not shown.
        }
    }
}
