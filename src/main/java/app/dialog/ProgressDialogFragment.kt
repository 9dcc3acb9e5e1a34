/*
 * A non-dismissable progress dialog: a Lottie animation and a text both follow a percentage pushed
 * in through updateProgress. The style is set in onCreate, and the dialog and its views are built
 * in onCreateDialog. The fragment consumes every key event, so the back key can't close it.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.media2.DensityUtil
import com.airbnb.lottie.LottieAnimationView
import ui.widget.ProgressTextView
import com.rentetix.translator.R

class ProgressDialogFragment() : DialogFragment(), DialogInterface.OnKeyListener {

    private var progressText: ProgressTextView? = null
    private var animationView: LottieAnimationView? = null

    /**
     * Takes a percent: 45 shows "45" and moves the animation to 0.45f. Before onCreateDialog both
     * views are null and the call is dropped.
     */
    fun updateProgress(progress: Int) {
        progressText?.text = progress.toString()
        animationView?.progress = progress.toDouble().div(100).toFloat()
    }

    companion object {
        const val DEFAULT_STYLE = STYLE_NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which builds the dialog with this theme.
        setStyle(STYLE_NORMAL, R.style.Base_Theme_LoadingDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.dialog_progress)
        dialog.setOnKeyListener(this@ProgressDialogFragment)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setDimAmount(0.6f)
        dialog.window?.setGravity(Gravity.CENTER)
        // With MATCH_PARENT width, this 40dp padding on each side leaves the content 80dp narrower
        // than the window.
        val margin40 = DensityUtil.dp2px(40f)
        dialog.window?.decorView?.setPadding(margin40, 0, margin40, 0)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        progressText = (dialog.findViewById(R.id.progressText) as ProgressTextView?)
        animationView = dialog.findViewById(R.id.animationView) as LottieAnimationView?
        return dialog
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

}
