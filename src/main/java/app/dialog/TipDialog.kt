/*
 * Shows a non-cancelable tip dialog whose confirm button simply closes it, while the cancel button
 * only runs onCancel. show() skips finishing or destroyed activities and swallows a
 * BadTokenException.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.TipDialogBinding
import com.rentetix.translator.R

class TipDialog(context: Context) : Dialog(context, R.style.Theme_Dialog) {
    var binding: TipDialogBinding? = null

    companion object {
        const val default: Int = 0
    }

    /**
     * While this is null, tapping the cancel button has no effect.
     */
    var onCancel: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.tip_dialog, null)
        binding = DataBindingUtil.bind(view)
        setContentView(binding?.root ?: view)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Cancel does not dismiss, so the dialog stays open unless onCancel closes it.
        binding?.cancelButton?.setOnClickListener { onCancel?.invoke() }
        binding?.confirmButton?.setOnClickListener { dismiss() }
    }

    override fun show() {
        val context = context
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }
}
