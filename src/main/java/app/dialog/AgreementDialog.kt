/*
 * Shows a consent dialog whose body text holds two tappable bracketed titles, the privacy policy
 * and the service protocol, each opening its own page through a link span. onCreate binds the
 * layout, formats the body from R.string.pzyct, attaches the spans and wires the agree and
 * disagree buttons. The disagree path fires dismissCallback and then dismisses. show returns early
 * when its context is a finishing or destroyed Activity, and it swallows a bad window token.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.DialogAgreementBinding
import app.media2.ViewClickHandler
import app.privacy.PrivacyAgreementActivity
import com.rentetix.translator.R

class AgreementDialog(context: PrivacyAgreementActivity) : Dialog(context, R.style.Base_LoadingDialog) {
    /**
     * Null until onCreate runs, and stays null if binding fails, so every later binding?. call is
     * skipped.
     */
    var binding: DialogAgreementBinding? = null
    /**
     * Run by DismissCallbackLambda when the disagree button is tapped, just before the dialog is
     * dismissed.
     */
    var dismissCallback: (() -> Unit)? = null

    /** A consent answer: agreed or declined (the pay flow's ConsentCallback). */
    interface Listener {
        fun onAgree()
        fun onDecline()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var root: View = layoutInflater.inflate(R.layout.dialog_agreement, null)
        binding = DataBindingUtil.bind<DialogAgreementBinding>(root)
        binding?.root?.also {
            root = it
        }
        setContentView(root)
        setCanceledOnTouchOutside(false)
        val protocol = "《" + context.getString(R.string.main_protocol) + "》"
        val privacy = "《" + context.getString(R.string.main_privacy_policy) + "》"
        val content: String = context.getString(R.string.pzyct, privacy, protocol)
        val contentSpannable = SpannableString(content)
        // Both bracketed titles must appear in the formatted text. indexOf gives -1 otherwise, and
        // setSpan rejects a negative start.
        val protocolIndex = content.indexOf(protocol)
        val privacyIndex = content.indexOf(privacy)
        contentSpannable.setSpan(
            UserAgreementSpan(this), protocolIndex,
            protocolIndex + protocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentSpannable.setSpan(
            PrivacyPolicySpan(this), privacyIndex,
            privacyIndex + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.contentText?.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        binding?.contentText?.setText(contentSpannable)
        // Needed so taps on the spans reach their onClick. The transparent highlight color set
        // above hides the tap highlight.
        binding?.contentText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.agreeButton?.setOnClickListener(ViewClickHandler(1000L, CloseLambda(this)))
        binding?.disagreeButton?.setOnClickListener(ViewClickHandler(1000L, DismissCallbackLambda(this)))
    }

    override fun show() {
        val context = context
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }
}
