/*
 * Bottom-sheet DialogFragment that shows a line of text with a running progress indicator and
 * passes confirm and dismiss events to a ResultCallback. Callers set the text with setInputText,
 * before or after showing, and open the sheet with showDialog, which stores the callback.
 * onCreateDialog builds the views and starts the progress, and onDismiss stops it and notifies the
 * callback. Confirm does nothing while the text is empty.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.media2.setOnSafeClick
import ui.widget.ProgressIndicator
import com.rentetix.translator.R

class ExportResultDialog : DialogFragment() {

    /**
     * Receiver of the sheet's outcome: onConfirm is called before dismissal, and onDismiss follows
     * every dismissal, including one after a confirm or a cancel by outside touch.
     */
    interface ResultCallback {
        fun onConfirm()
        fun onDismiss()
    }

    // 标题
    private var titleView: AppCompatTextView? = null

    // 进度条
    private var progressView: ProgressIndicator? = null

    // 确认按钮
    private var confirmView: AppCompatTextView? = null

    private var cancelView: AppCompatTextView? = null

    private var inputText: String = ""

    private var callback: ResultCallback? = null

    /** The text the sheet shows and confirms (the voice screen's recognised speech). */
    fun setInputText(text: String) {
        inputText = text
        // Before the dialog is created titleView is null, so only inputText is stored, and
        // onCreateDialog applies it later if it is non-empty; an empty text on a live view shows
        // the default export-results string.
        titleView?.let { it.text = text.ifEmpty { it.context.getString(R.string.export_results_text) } }
    }

    fun showDialog(manager: FragmentManager, callback: ResultCallback) {
        if (manager.isStateSaved) {
            return // 当前 Activity 状态已保存，不能显示 DialogFragment
        }
        // A second call while the dialog is already visible is ignored, so the stored callback is
        // not replaced.
        if (dialog?.isShowing == true) {
            return
        }
        this.callback = callback
        this.show(manager, "CameraResultExportDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置样式
        setStyle(STYLE_NORMAL, R.style.DefaultDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_camera_export_result)
        titleView = dialog.findViewById(R.id.export_results_title)
        cancelView = dialog.findViewById(R.id.tv_tip_cancel)
        confirmView = dialog.findViewById(R.id.tv_check)
        progressView = dialog.findViewById(R.id.export_results_progress)
        progressView?.startProgress()
        if (inputText.isNotEmpty()) titleView?.text = inputText
        cancelView?.setOnSafeClick { dismiss() }
        confirmView?.setOnSafeClick {
            // Confirm is inert until text exists; the callback runs before dismiss, so onConfirm
            // is always followed by onDismiss.
            if (inputText.isNotEmpty()) {
                callback?.onConfirm()
                dismiss()
            }
        }
        dialog.window?.setDimAmount(0.6f)
        dialog.window?.setGravity(Gravity.BOTTOM)
        val lp = dialog.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
        dialog.window?.statusBarColor = Color.TRANSPARENT
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnimBottom)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the indicator that onCreateDialog started.
        progressView?.stopProgress()
        callback?.onDismiss()
    }


    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }

}
