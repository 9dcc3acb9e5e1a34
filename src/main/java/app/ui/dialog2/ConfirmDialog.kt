/*
 * A modal dialog whose two buttons are wired to listeners built from this dialog plus an integer
 * code, and whose show declines to display over a dead activity window. The CancelSubscribeAction
 * passed in is kept in the public onConfirm field.
 */
package app.ui.dialog2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.dialog4.ConfirmClickListener
import app.subscribe.ui3.ActionClickListener
import app.ui.subscribe.CancelSubscribeAction
import com.tools.pay.honor.R

class ConfirmDialog(
    private val hostContext: Context,
    val onConfirm: CancelSubscribeAction
) : Dialog(hostContext, 2131886473) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492986)
        // Together these keep the dialog open on back presses and outside taps, so it closes only
        // through its buttons or code.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.cancel).setOnClickListener(ConfirmClickListener(this, 2))
        findViewById<View>(R.id.close).setOnClickListener(ActionClickListener(this, 4))
    }

    override fun show() {
        val host = hostContext
        // A non-activity context skips this check and goes straight to the guarded show below.
        if (host is Activity) {
            if (host.isFinishing || host.isDestroyed) {
                return
            }
        }
        // A stale window token can still get past the check above, so BadTokenException is
        // swallowed and the dialog simply stays hidden.
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // 宿主窗口已失效，忽略
        }
    }
}
