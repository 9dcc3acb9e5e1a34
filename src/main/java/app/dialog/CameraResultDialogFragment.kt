/*
 * Shows a bottom-anchored dialog with save, share and copy buttons for a camera result and
 * forwards each tap to a caller-supplied listener. Callers go through showSafely, which stores the
 * listener and shows the fragment. onCreate then applies the fullscreen dialog style before
 * onCreateDialog inflates the layout, wires the three buttons and sizes the window.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.media2.ClickUtils
import com.rentetix.translator.R

class CameraResultDialogFragment : DialogFragment() {
    /**
     * Held only in this field and not in saved state, so a fragment recreated by the system has a
     * null listener and its buttons do nothing.
     */
    var listener: CameraResultListener? = null

    companion object {
        const val default: Int = 0
    }

    interface CameraResultListener {
        fun onCopy(fragment: CameraResultDialogFragment)
        fun onSave(fragment: CameraResultDialogFragment)
        fun onShare(fragment: CameraResultDialogFragment)
    }

    fun showSafely(manager: FragmentManager, listener: CameraResultListener) {
        // Showing after state is saved would commit a fragment transaction that the fragment
        // manager rejects, so the call is dropped instead.
        if (manager.isStateSaved) {
            return
        }

        val dialog = dialog
        // dialog is null until the fragment has created one, so only an already visible dialog
        // blocks a second show.
        if (dialog != null && dialog.isShowing) {
            return
        }

        this.listener = listener
        show(manager, "CameraResultExportDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_DialogFullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog != null) {
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.layout_bottom_camera_result_export_dialog)

            val saveView = dialog.findViewById<FrameLayout>(R.id.cameraResultSaveImage)
            // Each callback gets this fragment, and the dialog stays open after the tap unless the
            // listener closes it.
            ClickUtils.setOnClick(saveView) { listener?.onSave(this) }

            val shareView = dialog.findViewById<FrameLayout>(R.id.cameraResultShare)
            ClickUtils.setOnClick(shareView) { listener?.onShare(this) }

            val copyView = dialog.findViewById<FrameLayout>(R.id.cameraResultCopy)
            ClickUtils.setOnClick(copyView) { listener?.onCopy(this) }

            dialog.window?.setDimAmount(0.6f)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setStatusBarColor(android.graphics.Color.TRANSPARENT)
            val params = dialog.window?.attributes
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen width and
            // is as tall as its content.
            params?.width = -1
            params?.height = -2
            dialog.window?.attributes = params
            dialog.window?.setWindowAnimations(R.style.BottomInOutAnim)
        }
        return dialog
    }
}
