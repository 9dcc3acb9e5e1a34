/*
 * Dialog with cancel and confirm views: confirm runs the supplied ClearMultipleAction and then
 * closes, and cancel only closes. Outside touch does not close it. show() skips a finishing or
 * destroyed activity and drops any error thrown while showing.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.camera.ClearMultipleAction
import app.media2.setOnSafeClick
import com.rentetix.translator.R

/**
 * 多选弹窗
 */
class MultipleChoiceDialog(context: FragmentActivity, val onConfirm: ClearMultipleAction) : Dialog(context, R.style.MyDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_multiple_choice)
        window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val cancelView = this.findViewById<View>(R.id.multiple_tv_cancel)
        cancelView.setOnSafeClick {
            dismiss()
        }

        val deleteView = this.findViewById<View>(R.id.multiple_tv_confirm)
        deleteView.setOnSafeClick {
            // The action runs before dismiss, so it executes while the dialog is still open.
            onConfirm.invoke()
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
        // runCatching catches every exception from showing, not only BadTokenException as in the
        // other dialogs here.
        runCatching {
            super.show()
        }
    }


}
