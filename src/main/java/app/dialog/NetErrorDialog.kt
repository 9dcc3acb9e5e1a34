/*
 * Shows a non-cancelable network-error dialog for the pay screen with two text buttons. Each
 * button dismisses the dialog first and then invokes the onRetry callback.
 */
package app.dialog

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import app.media2.bindClick
import payment.flow.ExitActionCallback
import payment.flow.VipPayActivity
import com.rentetix.translator.R

class NetErrorDialog(context: VipPayActivity, val onRetry: ExitActionCallback) :
    BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        // With both cancel paths off, the only way out is one of the two buttons.
        setCancelable(false)
        setContentView(R.layout.dialog_net_error)

        val dismissView: AppCompatTextView = findViewById(R.id.net_error_tv_cancel)
        dismissView.bindClick {
            dismiss()
            onRetry()
        }

        val confirmView: AppCompatTextView = findViewById(R.id.net_error_tv_retry)
        confirmView.bindClick {
            dismiss()
            onRetry()
        }
    }
}
