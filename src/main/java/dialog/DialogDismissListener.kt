/*
 * Reacts to a dialog closing according to type: 0 notifies a subscription info screen, and any
 * other value re-enables the root view of a translation screen, doing nothing when its binding is
 * null.
 */
package dialog

import android.content.DialogInterface

import androidx.appcompat.app.AppCompatActivity

import app.launch.ScreenTranslationActivity
import com.tools.pay.ui.SubInfoActivity

class DialogDismissListener(private val activity: AppCompatActivity, private val type: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        when (type) {
            0 -> (activity as SubInfoActivity).onAlertDismissed()
            else -> {
                val view = (activity as ScreenTranslationActivity).binding?.root
                view?.isEnabled = true
            }
        }
    }
}
