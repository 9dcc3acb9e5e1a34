package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ConfirmDialogBinding
import com.rentetix.translator.R

class ConfirmDialog2(context: Context) : Dialog(context, R.style.Theme_Dialog) {
    var binding: ConfirmDialogBinding? = null
    var listener: ConfirmListener? = null

    companion object {
        const val default: Int = 0
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    /**
     * Fixed feedback texts are applied after inflation, so any text set before show() is
     * overwritten here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.confirm_dialog, null)
        binding = DataBindingUtil.bind(view)
        setContentView(binding?.root ?: view)

        setCanceledOnTouchOutside(false)
        // Back press and outside touch are disabled, so only the two buttons can close the dialog.
        setCancelable(false)

        binding?.titleView?.setText(R.string.feedback_success_title)
        binding?.messageView?.setText(R.string.feedback_success_title2)
        binding?.confirmButton?.setText(R.string.feedback_confirm_close)

        binding?.cancelButton?.setText(R.string.feedback_select_new_file)

        // The listener runs before dismiss(), so it still sees the dialog as showing.
        binding?.confirmButton?.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }

        binding?.cancelButton?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Show is a no-op for a finishing or destroyed Activity; BadTokenException from a dead window
     * token is ignored instead of crashing.
     */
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
