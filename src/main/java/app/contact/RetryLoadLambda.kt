/*
 * Retry handler that reloads messages from page 1 when the network is connected and shows a
 * no-connection toast when it is not.
 */
package app.contact

import android.view.View
import app.media2.NetworkUtils
import app.media2.ToastUtils2
import app.push.PushListFragment
import com.rentetix.translator.R

internal class RetryLoadLambda(private val fragment: PushListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (NetworkUtils.isNetworkConnected(fragment)) {
            val viewModel = fragment.viewModel.value
            // Resetting the page counter before the load keeps later paging in step with the
            // restarted list.
            viewModel.page = 1
            viewModel.loadMessages(1)
        } else {
            ToastUtils2.showBottomToastRes(R.string.no_network_connection)
        }
    }
}
