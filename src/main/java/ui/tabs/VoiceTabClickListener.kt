/*
 * Logs the voice translation tab click without extra parameters, then posts a BannerTask for the
 * host to the main thread after 200 ms.
 */
package ui.tabs

import android.view.View
import analytics.AnalyticsTracker
import app.media2.MainThreadHandler
import banner2.BannerTask
import app.main.MainActivity

/**
 * 语音翻译Tab点击事件监听器
 */
class VoiceTabClickListener(val host: MainActivity) : Function1<View, Unit> {

    override fun invoke(view: View) {
        //留存点
        AnalyticsTracker.instance.onEvent("voice_translation_tab_click", null, false)

        MainThreadHandler.postDelayed(200L, BannerTask(host, 2))
    }
}
