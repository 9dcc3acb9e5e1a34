/*
 * Shows a full-screen dialog with a title and description taken from string resource IDs stored in
 * its arguments. Build it with Factory.create and show it with showDialog, which guards against
 * unsafe commits and stores the listener. onStart checks the status bar inset of the dialog window
 * and reports the first start to the listener.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.media2.DisplayUtils
import kotlin.math.abs
import com.rentetix.translator.R

class PermissionDescDialog : DialogFragment() {

    private var listener: Listener? = null
    var titleView: AppCompatTextView? = null
    var descView: AppCompatTextView? = null
    private var notified: Boolean = false

    fun showDialog(manager: FragmentManager, listener: Listener?) {
        // Showing after state is saved would throw, so the request is dropped, as is a repeat
        // while already showing.
        if (manager.isStateSaved) {
            return
        }
        if (dialog?.isShowing == true) {
            return
        }

        // The listener is a plain field, so it is set only by this call and is not part of the
        // saved arguments.
        this.listener = listener
        show(manager, "PermissionDecDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullPop)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = super.onCreateDialog(savedInstanceState)
        dlg?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_camera_permission_top_desc)
            titleView = findViewById(R.id.desc_view_title)
            descView = findViewById(R.id.desc_view_content)
            arguments?.run {
                // getInt returns 0 for a missing key, so the arguments must hold valid IDs, as
                // Factory.create guarantees.
                titleView?.text = getText(getInt("nameResId"))
                descView?.text = getText(getInt("decResId"))
            }
            window?.setGravity(Gravity.CENTER)
            val attr = window?.attributes
            attr?.width = WindowManager.LayoutParams.MATCH_PARENT
            attr?.height = WindowManager.LayoutParams.MATCH_PARENT

            // This assignment sets the flag word to exactly these two flags, making the window lay
            // out over the full screen.
            attr?.flags =
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN

            window?.attributes = attr
            window?.setWindowAnimations(R.style.Animation_Pop)
            window?.setStatusBarColor(Color.WHITE)
        }
        return dlg
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.decorView?.let { decorView ->
            val windowInsets = ViewCompat.getRootWindowInsets(decorView)
            windowInsets?.let {
                val windowRect: Insets = it.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.statusBars()
                )
                // Insets are in pixels; for a status bar reported as top 63, bottom 0, the value
                // is 63 and nothing changes. A zero value triggers DisplayUtils.fixStatusBarInset.
                // getRootWindowInsets returns null while the decor view is detached, which skips
                // the check.
                val heightDp = abs(windowRect.bottom - windowRect.top)
                // No status bar inset reported for the dialog window
                if (heightDp == 0) {
                    DisplayUtils.fixStatusBarInset(decorView.context)
                }
            }
        }

        // onStart runs on every start of the fragment, such as coming back from the background;
        // the flag keeps onShown to one call per instance.
        if (!notified) {
            listener?.onShown(this)
            notified = true
        }
    }

    interface Listener {
        fun onShown(dialogFragment: PermissionDescDialog)
    }

    object Factory {
        @JvmStatic
        fun create(@StringRes nameResId: Int, @StringRes decResId: Int): PermissionDescDialog {
            val args = Bundle()
            args.putInt("nameResId", nameResId)
            args.putInt("decResId", decResId)

            return PermissionDescDialog().apply {
                arguments = args
            }
        }
    }
}
