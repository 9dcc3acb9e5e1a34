/*
 * Handles a click according to type: 0 passes the click to the alert builder's button handler, and
 * any other value flips an image view's selected state and reports the new state to a profile
 * fragment.
 */
package dialog

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import app.listeners.ProfileFragment
import com.tools.pay.AlertBuilder

class ClickListener(private val target: Any, private val listener: View.OnCreateContextMenuListener, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> AlertBuilder.onButtonClick(target as View.OnClickListener, listener as AlertBuilder, view)
            else -> {
                val notify = target as AppCompatImageView
                notify.isSelected = !notify.isSelected
                (listener as ProfileFragment).toggleNotification(notify.isSelected)
            }
        }
    }
}
