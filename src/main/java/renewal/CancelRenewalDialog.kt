/*
 * Shows the auto-renewal layout in the SubDialogStyle theme and wires its two buttons.
 */
package renewal

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.subscribe.ui3.ActionClickListener
import app.subscribe.ui3.DispatchClickListener
import com.base.subscribe.R

/**
 * Asks before auto-renewal is turned off: the confirm button runs [onCancel] and closes the
 * dialog, the cancel button only closes it.
 */
class CancelRenewalDialog(context: Context, val onCancel: (() -> Unit)?) :
    Dialog(context, R.style.SubDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel_auto_renewal_layout)
        // The lookups must follow setContentView, or findViewById finds nothing and
        // setOnClickListener throws NullPointerException.
        findViewById<View>(R.id.renewal_cancel).setOnClickListener(DispatchClickListener(this, 1))
        findViewById<View>(R.id.cancel).setOnClickListener(ActionClickListener(this, 1))
    }
}
