/*
 * Shows a fixed message from a string resource in a full-width dialog with the given theme. Back
 * presses and outside touches cannot close it, so its button is the only way to dismiss it.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import app.databinding.DialogTipBinding

class TipDialog(context: Context): Dialog(context, 2131886364) {
    /**
     * Inflated on first access in onCreate(), using the dialog's own layoutInflater.
     */
    private val binding by lazy {
        DialogTipBinding.inflate(layoutInflater)
    }
    companion object{
        const val DEFAULT_FLAG = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.message.text = binding.root.context.getString(2131821521)
        window?.let {
            val l = it.attributes
            // Only the width is changed; the other window attributes are written back unchanged.
            l.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = l
        }
        binding.button.setOnClickListener { dismiss() }
    }

}
