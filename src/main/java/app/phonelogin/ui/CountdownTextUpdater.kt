/*
 * Scope-taking callback that ignores the scope, disables the countdown text view and sets its text
 * from a retry string resource formatted with the fragment's current countdown value.
 */
package app.phonelogin.ui

import androidx.appcompat.widget.AppCompatTextView
import com.callaren.phonelogin.R
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import kotlinx.coroutines.CoroutineScope

class CountdownTextUpdater(
    private val countdownView: AppCompatTextView,
    private val verifyFragment: PlVerifyInputFrag
) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        // When the fragment has no retry text resource, the default reset string is used instead.
        countdownView.updateCountdownText(
            verifyFragment.retryTextRes ?: R.string.str_pl_count_time_reset ,
            verifyFragment.countDownTime
        )
    }

    private fun AppCompatTextView.updateCountdownText(
        retryTextRes: Int,
        countdown: Int
    ) {
        isEnabled = false
        text = verifyFragment.getString(retryTextRes, countdown.toString())
    }

}
