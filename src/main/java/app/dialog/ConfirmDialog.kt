/*
 * A confirm/cancel dialog that can't be dismissed by an outside tap or the back key. Its text is
 * set through setTitle and setMessage once the binding exists, and both buttons get listeners
 * built from the dialog itself. show returns early for a finishing or destroyed Activity and
 * swallows a bad window token.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ConfirmDialogBinding
import app.subscribe.ui2.ActionClickListener
import app.subscribe.ui2.MultiClickListener
import com.rentetix.translator.R

class ConfirmDialog(context: Context) : Dialog(context, R.style.Base_LoadingDialog) {
    interface Callback2{
        fun onConfirm()
        fun onCancel()
    }
    var binding: ConfirmDialogBinding? = null
    var callback: Callback2? = null

    /**
     * This is a String overload, so calls with a String write titleText rather than the window
     * title. Like setMessage, it does nothing before onCreate has bound the layout.
     */
    fun setTitle(value: String) {
        binding?.titleText?.text = value
    }

    fun setMessage(value: String) {
        binding?.messageText?.text = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var root: View = layoutInflater.inflate(R.layout.confirm_dialog, null)
        binding = DataBindingUtil.bind<ConfirmDialogBinding>(root)
        binding?.root?.also {
            root = it
        }

        setContentView(root)
        setCanceledOnTouchOutside(false)
        // Along with the line above, this leaves the two buttons as the only way out.
        setCancelable(false)
        binding?.confirmButton?.setOnClickListener(MultiClickListener(this, 5))
        binding?.cancelButton?.setOnClickListener(ActionClickListener(this, 5))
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

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
