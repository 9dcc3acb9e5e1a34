/*
 * Logs the popup click, then invokes the accessibility action if overlay drawing is already
 * allowed, otherwise the overlay settings action.
 */
package app.dialog

import analytics.AnalyticsTracker
import android.provider.Settings
import android.view.View

internal class ScreenPermissionClick(
    private val host: OverlayPermissionDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsTracker.instance.logEvent("screen_translation_permission_popup_click", null)
        if (Settings.canDrawOverlays(host.ctx)) {
            host.gotoAccessiblePag.invoke()
        } else {
            host.gotoFloatPage.invoke()
        }
    }
}
