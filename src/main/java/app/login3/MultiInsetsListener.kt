/*
 * Routes window-inset callbacks to one of three screens chosen by mode, and also handles a
 * permission result for the voice screen. The untyped target and extra are cast inside each
 * branch, so they must match the mode or role in use, or a ClassCastException is thrown at
 * callback time. Mode 0 hands off to the phone input fragment, mode 2 pads an OCR screen once, and
 * every other mode sizes the profile page to the status bar. The permission callback ignores mode.
 */
package app.login3

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.listeners.ProfileFragment
import app.rentevik.DeviceInfoCollector
import app.phonelogin.ui.PhoneInputBinding
import app.simultaneous.SimulVoiceFragment
import app.binding3.PageState
import analytics.AnalyticsTracker
import app.dialog.PermissionDescDialog
import app.translate.ui3.OcrActivity
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import app.permission.PermissionResultCallback

class MultiInsetsListener(
    private val target: Any,
    private val extra: Any,
    private val mode: Int
) : OnApplyWindowInsetsListener, PermissionResultCallback {
    companion object {
        /**
         * Only modes 0 and 2 are named; any other value selects the profile branch.
         */
        private const val MODE_PHONE_INPUT = 0
        private const val MODE_OCR = 2
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        when (mode) {
            MODE_PHONE_INPUT -> PlPhoneInputFrag.onInsetsApplied(
                target as PlPhoneInputFrag,
                extra as PhoneInputBinding,
                view,
                insets
            )

            MODE_OCR -> {
                val container = extra as ConstraintLayout
                val activity = target as OcrActivity
                // 只在首次回调时设置顶部内边距
                if (!activity.isAnimating) {
                    // Left, right and bottom padding are reset to zero and only the status bar top
                    // inset is applied; for example, a 24 px status bar gives 24 px of top
                    // padding.
                    container.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
                    activity.isAnimating = true
                }
                insets
            }

            else -> {
                val statusBarStub = extra as View
                val fragment = target as ProfileFragment
                (fragment.binding as PageState?)?.bottomDivider?.let { mainContent ->
                    mainContent.setPadding(
                        mainContent.paddingLeft,
                        insets.systemWindowInsetTop,
                        mainContent.paddingRight,
                        mainContent.paddingBottom
                    )
                }
                // The stub's height and the divider view's height both follow the system window
                // top inset, and assigning layoutParams back makes the stub lay out again.
                statusBarStub.layoutParams = (statusBarStub.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = insets.systemWindowInsetTop
                    (fragment.binding as PageState?)?.dividerView?.setStatueHeight(insets.systemWindowInsetTop)
                }
                insets
            }
        }

    override fun onPermissionResult(
        allGranted: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        val videoFragment = target as SimulVoiceFragment
        val permissionDialog = extra as Fragment
        if (allGranted) {
            AnalyticsTracker.logEvent(
                "microphone_permission_request_success",
                Bundle().apply {
                    putString("function_type", "simultaneous_translator")
                })
            // Recording is already granted at this point. Storage is checked next, and only when
            // it is also held does the dialog close and speech recognition bind to the activity,
            // which is skipped if the fragment is detached.
            if (DeviceInfoCollector.hasPermission(permissionDialog.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (permissionDialog is PermissionDescDialog
                ) {
                    permissionDialog.dismiss()
                }
                videoFragment.activity?.let { activity ->
                    videoFragment.asrManager.attachActivity(activity)
                }
            } else {
                videoFragment.launchPermissionFlow(permissionDialog)
            }
        } else {
            // A denial only prompts the user when the microphone is among the denied permissions;
            // other denials change nothing.
            if (deniedList.contains(Manifest.permission.RECORD_AUDIO)) {
                videoFragment.showPermissionDialog(permissionDialog, "RECORD_AUDIO")
            }
        }
    }
}

/** Gives a status bar placeholder view the status bar's height. */
fun View.setStatueHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}
