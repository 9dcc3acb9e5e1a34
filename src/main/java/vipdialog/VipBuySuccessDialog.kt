/*
 * Shows the purchase-success dialog with the VIP expiry date and a prompt to enable push
 * notifications. onCreateDialog builds and styles the window and keeps the prompt view in
 * pushTipView. onResume also runs when the user comes back from system settings. It shows the
 * prompt only while notifications are off, and it logs a success event if the prompt was tapped
 * and notifications are now enabled. pushRequested carries that tap across the trip to settings.
 */
package vipdialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsTracker
import app.media2.AppContextHolder
import app.media2.CachedDateFormat
import app.media2.click
import app.media2.DensityUtil
import com.base.subscribe.SubPush
import com.base.subscribe.UserManager

class VipBuySuccessDialog : DialogFragment() {

    var pushTipView: AppCompatTextView? = null
    /**
     * Set by the prompt tap and cleared only once success is logged. If the user returns with
     * notifications still off, it stays set for the next resume.
     */
    var pushRequested = false

    var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            com.dw.ht.R.style.Theme_Base_Dialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(com.dw.ht.R.layout.popup_buy_vip_success)

        dialog.findViewById<AppCompatTextView>(com.dw.ht.R.id.know_btn).click {
            // onDismiss runs only for this button. A cancel by back or an outside touch skips it.
            dismiss()
            onDismiss?.invoke()
        }
        dialog.findViewById<AppCompatTextView>(com.dw.ht.R.id.tv_time).text =
            AppContextHolder.getString(
                com.dw.ht.R.string.not_only_9, CachedDateFormat.format(
                    UserManager.vipExpireTimeTimestamp(),
                    "yyyy-MM-dd"
                )
            )
        // Kept as a field so onResume can toggle its visibility.
        pushTipView = dialog.findViewById(com.dw.ht.R.id.tv_foot)
        pushTipView?.click {
            pushRequested = true
            AnalyticsTracker.logEvent("push_access_request_click", null)
            SubPush.openNotificationSettings()
        }

        dialog.window?.setDimAmount(0.6f)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.statusBarColor = Color.TRANSPARENT
        dialog.window?.decorView?.setPadding(0, 0, 0, DensityUtil.dp(100f))

        val layoutParams = dialog.window?.attributes
        layoutParams?.width = MATCH_PARENT
        layoutParams?.height = WRAP_CONTENT
        dialog.window?.attributes = layoutParams

        dialog.window?.setWindowAnimations(com.dw.ht.R.style.SelectDialogAnimation)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Returns early when the fragment has no context, which leaves the prompt and the flag
        // unchanged.
        val enabled = NotificationManagerCompat.from(context ?: return).areNotificationsEnabled()
        // The push prompt is only shown while notifications are disabled
        pushTipView?.visibility = if (enabled) View.GONE else View.VISIBLE
        if (pushRequested && enabled) {
            AnalyticsTracker.logEvent("push_access_request_success", null)
            pushRequested = false
        }
    }
}
