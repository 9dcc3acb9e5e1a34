/*
 * Uses the shared dialog_notice layout: cancel only dismisses, and confirm gets a
 * CancelClickListener with code 5. message is read in onCreate, so it must be given through the
 * constructor; the views exist only once the dialog is first shown.
 */
package app.dialog3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.dialog4.CancelClickListener
import com.rentetix.translator.R

/** Shows [message]; the action button closes the dialog and then runs [listener]. */
class ActionDialog(context: Context, private val message: CharSequence) : Dialog(context, R.style.MyDialogStyle) {

    fun interface ActionListener {
        fun onAction()
    }

    var listener: ActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notice)
        findViewById<TextView>(R.id.notice_message).text = message
        findViewById<View>(R.id.notice_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.notice_confirm).setOnClickListener(CancelClickListener(this, 5))
    }
}
