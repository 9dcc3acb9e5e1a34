/*
 * Runs one of seven deferred actions chosen by kind, and each action casts target to the type it
 * needs. Kind 0 starts BDConvert only when both the AppLogLoader switch and the AnalyticsTracker
 * config allow it. Kind 2 brings a banner indicator in line with its pager's page count and scroll
 * position. Kinds 1, 3, 4 and 5 each make a single call (login transition, dialog dismissal,
 * bottom toast, OCR state reset), and any other kind initialises a TranslatorOverlayView. A target
 * of the wrong type makes the cast throw.
 */
package app.report

import app.convert.AppStatusConfig
import app.core2.ByteDigestEncoder
import com.bytedance.ads.convert.BDConvert
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.lib.banner.indictor.BaseBannerIndicator
import com.tools.pay.LoadingDialog
import app.media2.ToastUtils2
import app.task2.TranslatorOverlayView
import app.translate.ui3.OcrViewModel
import app.translate.ui3.UiEvent

/** Seven Runnable types */
class DispatchTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // A missing switch only logs a debug message here; the init below still requires
                // both conditions.
                if (!AppLogLoader.convertEnabled) {
                    ByteDigestEncoder.reportDebug("AppLogLoader.startBDConvert", "BDConvert not implementation. ignore")
                }
                // A missing AnalyticsTracker config counts as disabled.
                var enabled = false
                val config = AnalyticsTracker.config
                if (config != null) {
                    enabled = config.bdConvertEnabled
                }
                if (!enabled) {
                    ByteDigestEncoder.reportDebug("AppLogLoader.startBDConvert", "AppLog and BDConvert not enable. ignore")
                }
                if (AppLogLoader.convertEnabled && enabled) {
                    // Debug logging follows AnalyticsTracker's debug mode, while the other three
                    // flags are always set to true.
                    val appStatusConfig = AppStatusConfig()
                    appStatusConfig.enabled = true
                    appStatusConfig.debugLog = AnalyticsTracker.isDebugEnabled()
                    appStatusConfig.autoTrackEnabled = true
                    appStatusConfig.reportEnabled = true
                    BDConvert.init(AnalyticsTracker.app, appStatusConfig)
                }
            }
            1 -> {
                PlNoteLoginActivity.slideInDefault(target as PlNoteLoginActivity)
            }
            2 -> {
                val baseBannerIndicator = target as BaseBannerIndicator
                val indicators = baseBannerIndicator.indicators
                // Adds or removes indicator views until they match the page count.
                if (indicators.size < baseBannerIndicator.pager!!.count) {
                    // Example: with 3 indicators and 5 pages, two are added, with i passed as 0
                    // and then 1. With 6 indicators and 4 pages, the branch below removes two. The
                    // pager must be set before this runs, or each !! throws.
                    for (i in 0 until baseBannerIndicator.pager!!.count - indicators.size) {
                        baseBannerIndicator.addIndicator(i)
                    }
                } else if (indicators.size > baseBannerIndicator.pager!!.count) {
                    for (i in 0 until indicators.size - baseBannerIndicator.pager!!.count) {
                        baseBannerIndicator.removeIndicator()
                    }
                }
                baseBannerIndicator.updateLayout()
                val iterator = baseBannerIndicator.indicators.iterator()
                while (iterator.hasNext()) {
                    // Every indicator, including the newly added ones, gets the same width after
                    // updateLayout.
                    iterator.next().layoutParams.width = baseBannerIndicator.indicatorWidth.toInt()
                }
                if (baseBannerIndicator.pager!!.isAttached()) {
                    // Old handlers are cleared first so repeated runs do not stack handlers. The
                    // new handler is then called once with 0f and the pager's current position so
                    // the indicators match the pager right away.
                    baseBannerIndicator.pager!!.clearScrollHandlers()
                    val scrollHandler = baseBannerIndicator.createScrollHandler()
                    baseBannerIndicator.pager!!.addScrollHandler(scrollHandler)
                    scrollHandler.onScrolled(0f, baseBannerIndicator.pager!!.currentPosition())
                }
            }
            3 -> {
                (target as LoadingDialog).dismiss()
            }
            4 -> {
                // The target may be any CharSequence; it is converted to a plain String first.
                ToastUtils2.showBottomToast((target as CharSequence).toString())
            }
            5 -> {
                (target as OcrViewModel).uiState.value = UiEvent.EmptyEvent()
            }
            else -> {
                TranslatorOverlayView.initViews(target as TranslatorOverlayView)
            }
        }
    }
}
