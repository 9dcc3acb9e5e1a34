/*
 * Full-screen DialogFragment built with the fromSource argument. It is not cancelable, and its key
 * listener consumes every key, including Back, so neither Back nor outside touch closes it.
 * onCreateDialog builds a ComponentDialog with a visible, transparent status bar and a black
 * navigation bar, and logs two analytics events; onCreateView inflates the binding.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import databinding.VipExitDialogBinding
import analytics.AnalyticsTracker
import com.rentetix.translator.R

class VipExitDialogFragment : DialogFragment(), DialogInterface.OnKeyListener {

    lateinit var viewBinding: VipExitDialogBinding

    private var fromSource: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key gives an empty source string, which is still sent in
        // the analytics event.
        fromSource = arguments?.getString("fromSource", "") ?: ""
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = ComponentDialog(context, R.style.AppTheme_DialogContainer)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.let {
            window.setDimAmount(0.8f)
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.show(WindowInsetsCompat.Type.statusBars())
            controller.show(WindowInsetsCompat.Type.navigationBars())
            controller.isAppearanceLightStatusBars = true
            // LAYOUT_FULLSCREEN lets content extend behind the transparent status bar, while the
            // light status bar appearance asks for dark icons.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.BLACK
        }
        dialog.setOnKeyListener(this)
        // Both events are logged each time the dialog is created, which includes recreation after
        // a configuration change.
        AnalyticsTracker.onEvent("vip_exit_dialog", mapOf("from" to fromSource), false)
        AnalyticsTracker.reportEvent("pay_show", null, false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = VipExitDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returning true marks every key event as handled, so Back never reaches the dialog's default
     * cancel handling.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

}
