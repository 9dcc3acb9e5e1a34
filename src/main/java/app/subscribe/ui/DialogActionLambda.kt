/*
 * Runs one of four bodies, selected by caseIndex, and casts host to the type that body needs; a
 * mismatched host throws ClassCastException. Cases 0 and 1 return Unit after their side effects.
 * Case 2 returns a new WebView, and any other index inflates a warning layout and returns its
 * binding.
 */
package app.subscribe.ui

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.phonelogin.ui.WarnDialog
import app.phonelogin.ui.WarnDialogBinding
import app.subscribe.ui3.CountDownFragment
import app.subscribe.ui3.MultiProductFragment
import com.callaren.phonelogin.R
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument action shared by several screens; [caseIndex] selects which body runs
 * against [host].
 */
class DialogActionLambda(
    val host: View.OnCreateContextMenuListener,
    val caseIndex: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> (host as CountDownFragment).run {
            // A null binding skips the selection, but the countdown still restarts.
            binding?.closeImage?.isSelected = true
            startCountDown()
            Unit
        }
        1 -> (host as MultiProductFragment).run {
            // Reports a cancelled payment with code 4000 to the callback, if one is set, then
            // finishes the activity.
            callback?.payFailed(source, null, 4000, "cancel")
            activity?.finish()
            Unit
        }
        2 -> WebView(host as PhoneLoginWebClientActivity)
        else -> {
            val root = (host as WarnDialog).layoutInflater
                .inflate(R.layout.dialog_login_warn_layout, null, false)
            // Tracks the id of the view being looked up, for the error message.
            var missingId = R.id.agree
            val agree = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId)
            // Each later lookup runs only if the previous one found its view, so missingId ends on
            // the first id that was not found.
            val cancel = agree?.let {
                missingId = R.id.cancel
                ViewBindings.findChildViewById<AppCompatTextView>(root, missingId)
            }
            val info = cancel?.let {
                missingId = R.id.tvLoginDialogInfo
                ViewBindings.findChildViewById<AppCompatTextView>(root, missingId)
            }
            // For example, if agree is found but cancel is missing, missingId stays at R.id.cancel
            // and the message names that resource.
            if (agree == null || cancel == null || info == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(missingId)
                )
            }
            // The cast assumes the layout's root is a FrameLayout.
            val binding = WarnDialogBinding(root as FrameLayout, agree, cancel, info)
            binding
        }
    }
}
