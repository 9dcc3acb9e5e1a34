/*
 * Opens a page on tap, but only with a network connection; otherwise it shows a network error
 * toast and stops.
 */
package payment.flow

import com.rentetix.translator.R
import android.view.View
import app.media2.AppContextHolder
import app.media2.NetworkUtils
import app.media2.ToastUtils2

internal class AgreeToggleClickListener(
    private val activity: VipPayActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.context)) {
            ToastUtils2.showBottomToastRes(R.string.net_error)
            return
        }

        // Index 0 when the yearly option is selected, otherwise 1, including when binding is null.
        activity.viewModel?.dispatch(VipAction.OpenPageAction(if (activity.binding?.yearlyOption?.isSelected == true) 0 else 1))
    }
}
