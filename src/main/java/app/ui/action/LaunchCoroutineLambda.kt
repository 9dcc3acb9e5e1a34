/*
 * On click, clears the VIP status through PaySdk inside the page's lifecycle scope, then queries
 * the user again and shows a toast only for a non-VIP user.
 */
package app.ui.action

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.action.OptionButtonsPage
import app.core.SubscribeManager
import app.core2.ByteDigestEncoder
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

internal class LaunchCoroutineLambda(val owner: OptionButtonsPage) : (View) -> Unit {
    override fun invoke(v: View) {
        owner.lifecycleScope.launch {
            PaySdk.clearVip()
            val userInfo = SubscribeManager.queryUser()
            // A null user shows no toast.
            if (userInfo != null && !userInfo.isVip) {
                ByteDigestEncoder.run { owner.showToast("Vip状态已清除") }
            }
        }
    }
}
