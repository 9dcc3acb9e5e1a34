/*
 * Reuses the dialog_notice layout with its cancel button set to GONE, so it takes no space. The
 * confirm button gets a CancelClickListener with code 4. The views exist only from onCreate, which
 * runs when the dialog is first shown.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.dialog4.CancelClickListener
import com.rentetix.translator.R

/** Shows [message] with one button that closes the dialog. */
class MessageDialog(context: Context, private val message: CharSequence) : Dialog(context, R.style.MyDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notice)
        findViewById<TextView>(R.id.notice_message).text = message
        findViewById<View>(R.id.notice_cancel).visibility = View.GONE
        findViewById<View>(R.id.notice_confirm).setOnClickListener(CancelClickListener(this, 4))
    }
}
