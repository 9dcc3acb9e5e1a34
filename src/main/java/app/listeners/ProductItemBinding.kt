/*
 * Shows the test_vip_cleared string as a bottom toast through ToastUtils2 and does nothing else.
 */
package app.listeners

import app.media2.ToastUtils2
import com.rentetix.translator.R

/**
 * Run by LifecycleLaunchAction once the test membership is cleared: tells the user so.
 */
internal fun ProductItemBinding() {
    ToastUtils2.showBottomToastRes(R.string.test_vip_cleared)
}
