/*
 * Does one of two jobs, chosen by type. With 0 it inflates the verify-login dialog layout for a
 * PrivacyDialog host and wraps it in a PhoneTextBinding. With any other value it selects a
 * PlNoSmsFrag host's checkbox and reports "sms_login". Each branch casts host without a check, so
 * the host's class must match the type the caller passes.
 */
package app.phonelogin.ui

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag

class VerifyDialogLambda(
    private val host: View.OnCreateContextMenuListener,
    private val type: Int
) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (this.type) {
            0 -> {
                val view = (host as PrivacyDialog).layoutInflater.inflate(R.layout.pl_dialog_verify_login_layout, null, false)
                // id of the view being looked up, reported if it is missing
                var id = R.id.agree
                // Each lookup runs only after the previous view was found, so id always holds the
                // first missing view's id if the throw is reached.
                val agreeView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if(agreeView != null) {
                    id = R.id.cancel
                    val cancelView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if(cancelView != null) {
                        id = R.id.tvInfo
                        val tvInfoView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if(tvInfoView != null) {
                            id = R.id.tvTitle
                            val tvTitleView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if(tvTitleView != null) {
                                return PhoneTextBinding(view as FrameLayout, agreeView, cancelView, tvInfoView, tvTitleView)
                            }
                        }
                    }
                }
                // Reached only when one of the four child views is absent; getResourceName turns
                // that id into a readable name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            else -> {
                val it = (host as PlNoSmsFrag).binding
                it?.checkBox?.isSelected = true
                PhoneLoginHelper.mPlCallback?.onStatus("sms_login")
                return Unit
            }
        }
    }
}
