/*
 * Dialog in the PnCustomDialog style whose views come from a lazily built WarnDialogBinding.
 * onCreate shows those views and wires both buttons, and the optional callback is stored for the
 * agree path.
 */
package app.phonelogin.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.subscribe.ui.DialogActionLambda
import app.subscribe.ui2.ClickDispatcher
import app.subscribe.ui3.OnClickDispatcher
import com.callaren.phonelogin.R

/**
 * Asks the user to accept the agreements; agree runs the callback and closes, cancel only closes.
 */
class WarnDialog(context: Context) : Dialog(context, R.style.PnCustomDialog) {

    var callback: (() -> Unit)? = null

    /**
     * Built on first access, which onCreate triggers. The cast throws ClassCastException if the
     * lambda yields any other type.
     */
    val binding by lazy { DialogActionLambda(this, 3).invoke() as WarnDialogBinding }

    fun setOnWarnCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.cancel.setOnClickListener(ClickDispatcher(this, 5))
        binding.agree.setOnClickListener(OnClickDispatcher(this, 6))
    }
}
