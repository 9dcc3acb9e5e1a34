/*
 * Fills the shared dialog_notice layout with the logout wording. Cancel only dismisses, and
 * confirm dismisses and then calls the listener. The listener is read at click time, so
 * setListener works before or after show(); without a listener, confirm just closes the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.rentetix.translator.R

/** Asks a signed-in user to confirm logging out; the listener runs on confirm. */
class NoticeDialog(context: Context) : Dialog(context, R.style.MyDialogStyle) {

    fun interface Listener {
        fun onConfirm()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notice)
        findViewById<TextView>(R.id.notice_message).setText(R.string.profile_logout_confirm)
        val confirm = findViewById<TextView>(R.id.notice_confirm)
        confirm.setText(R.string.profile_logout)
        findViewById<View>(R.id.notice_cancel).setOnClickListener { dismiss() }
        confirm.setOnClickListener {
            // The dialog is dismissed first, so it is already closing when onConfirm starts work
            // such as a logout.
            dismiss()
            listener?.onConfirm()
        }
    }
}
