/*
 * Shows a full-width confirmation dialog built in onCreateDialog from a layout and styled through
 * its window. The acknowledge button dismisses the fragment and then invokes onDismiss. Cancelling
 * with back or an outside touch closes it without calling onDismiss.
 */
package vipdialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import app.media2.click
import app.media2.DensityUtil

class ForeverVipSuccessDialog : DialogFragment() {

    /**
     * This is not saved with the fragment, so it is null again if the dialog is recreated.
     */
    var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            com.dw.ht.R.style.Theme_Base_Dialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(com.dw.ht.R.layout.popup_foreverbuy_success)

        dialog.findViewById<AppCompatTextView>(com.dw.ht.R.id.forever_know_btn).click {
            dismiss()
            onDismiss?.invoke()
        }

        dialog.window?.setDimAmount(0.6f)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.statusBarColor = Color.TRANSPARENT
        // Padding of 100dp at the bottom of the decor view lifts the centred content upward.
        dialog.window?.decorView?.setPadding(0, 0, 0, DensityUtil.dp(100f))

        val layoutParams = dialog.window?.attributes
        layoutParams?.width = MATCH_PARENT
        layoutParams?.height = WRAP_CONTENT
        // The attributes are assigned back so the width and height changes take effect.
        dialog.window?.attributes = layoutParams

        dialog.window?.setWindowAnimations(com.dw.ht.R.style.SelectDialogAnimation)
        return dialog
    }
}
