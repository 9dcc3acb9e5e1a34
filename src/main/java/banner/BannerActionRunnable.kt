/*
 * Wraps the static TranslatorOverlayView.initViews call for one overlay as a Runnable, so it can
 * be posted and run later.
 */
package banner

import app.task2.TranslatorOverlayView

/**
 * Posted by TranslatorOverlayView once its layout is inflated: looks up its views and languages.
 * The kind is the one its caller passes (2); it is the only action this runnable has.
 */
class BannerActionRunnable(private val overlay: TranslatorOverlayView, kind: Int) : Runnable {
    override fun run() {
        TranslatorOverlayView.initViews(overlay)
    }
}
