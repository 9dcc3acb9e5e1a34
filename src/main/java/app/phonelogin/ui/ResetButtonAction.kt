/*
 * Can be passed wherever a () -> Unit is expected; each invocation touches only the resend view.
 */
package app.phonelogin.ui

import androidx.appcompat.widget.AppCompatTextView
import com.callaren.phonelogin.R
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag

/**
 * Ends the countdown: the resend view becomes tappable again and shows the fragment's end text,
 * or the default resend text when it has none.
 */
class ResetButtonAction(
    private val resendView: AppCompatTextView,
    private val verifyFragment: PlVerifyInputFrag
) : () -> Unit {
    override fun invoke() {
        resendView.isEnabled = true
        // A null retryEndTextRes falls back to str_pl_et_phone_code_text. getString needs the
        // fragment to be attached to a context.
        resendView.text = verifyFragment.getString(
            verifyFragment.retryEndTextRes ?: R.string.str_pl_et_phone_code_text
        )
    }
}
