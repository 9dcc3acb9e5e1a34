/*
 * Full-width dialog with a single button that closes it. Back press and outside touch are
 * disabled, so that button is the only exit. show() does nothing for a finishing or destroyed
 * activity and swallows a BadTokenException from a dead window.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.media2.setOnSafeClick
import com.rentetix.translator.R

class SubInfoDialog(context: Context) : Dialog(context, R.style.MyDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_func_sub_btn)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // MATCH_PARENT width lets the layout span the screen while the height wraps the content.
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val cancelView = this.findViewById<View>(R.id.auto_sub_info_dialog_bt)
        cancelView.setOnSafeClick {
            dismiss()
        }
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
        } catch (ignored: WindowManager.BadTokenException) {
        }
    }


}
