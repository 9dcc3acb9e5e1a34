/*
 * Runs one of five deferred actions chosen by kind. Kind 0 sends an HttpPoster GET, and kind 1
 * reports a lost connection at most once per second. Kinds 2 and 3 hide an album fragment's
 * lottieView and focus a floating title. Any other kind slides a SlideDownActivity's content view
 * into place.
 */
package app.report

import android.content.res.Resources
import android.view.View
import com.rentetix.translator.common.utils.NetworkChangeCallback
import app.media2.DensityUtil
import album.translate.ui.AlbumTranslateFragment
import app.task2.FloatController
import app.task2.SlideDownActivity

/** Five Runnable types */
class UiTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as HttpPoster).request("GET")
            }
            1 -> {
                val netChangeObserver = (target as NetworkChangeCallback).networkObserver
                if (!netChangeObserver.isNetworkConnected()) {
                    // A disconnect within 1000 ms of the last recorded change is ignored, which
                    // spaces out repeated loss reports.
                    if (System.currentTimeMillis() - netChangeObserver.lastChangeTime > 1000) {
                        netChangeObserver.lastChangeTime = System.currentTimeMillis()
                        netChangeObserver.logTag()
                        netChangeObserver.listener?.onNetworkLost()
                        // Status 3 and NETWORK_NO are recorded only after the listener has been
                        // told.
                        netChangeObserver.status = 3
                        netChangeObserver.networkType =
                            com.rentetix.translator.common.utils.NetChangeObserver.NetworkType.NETWORK_NO
                    }
                }
            }
            2 -> {
                (target as AlbumTranslateFragment).binding?.lottieView?.visibility = View.GONE
            }
            3 -> {
                (target as FloatController).titleText?.requestFocus()
            }
            else -> {
                val slideDownActivity = target as SlideDownActivity
                val safeFloatView = slideDownActivity.binding
                safeFloatView?.let { floatView ->
                    floatView.content?.let { userView ->
                        slideDownActivity.translationOffset = userView.height.toFloat() + Resources.getSystem().displayMetrics.widthPixels - DensityUtil.dpToPx(32f)
                        userView.translationY = slideDownActivity.translationOffset
                        // The view is made fully opaque before the slide starts, so it is visible
                        // throughout.
                        userView.alpha = 1f
                        // The view animates from the offset back to 0 over 300 ms.
                        userView.animate().translationY(0f).setDuration(300).start()
                    }
                }
            }
        }
    }
}
