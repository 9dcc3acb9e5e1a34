/*
 * Shows a network-error dialog with cancel and retry buttons, each given its own click action that
 * receives this dialog. The onRetry callback is kept as a public field.
 */
package app.dialog4

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import app.media2.setClickBlock
import app.dialog.BaseDialog
import app.subscribe.ui.DismissCallbackAction
import app.subscribe.ui.DismissDialogLambda2
import app.subscribe.ui.LoadingStartAction
import com.base.subscribe.R

class NetErrorDialog(context: Context, val onRetry: LoadingStartAction): BaseDialog(context, R.style.AppDialog){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        // With both outside touch and the back key disabled, the dialog can be closed only through
        // the two buttons.
        setCancelable(false)
        setContentView(R.layout.net_error_dialog_layout)
        findViewById<AppCompatTextView>(R.id.net_error_tv_cancel).setClickBlock(DismissDialogLambda2(this))
        findViewById<AppCompatTextView>(R.id.net_error_tv_retry).setClickBlock(DismissCallbackAction(this))
    }
}
