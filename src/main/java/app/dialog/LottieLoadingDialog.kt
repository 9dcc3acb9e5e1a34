/*
 * Shows a centered, wrap-sized loading dialog that plays a looping Lottie animation for as long as
 * the fragment lives. The animation view is looked up again in onViewCreated, which starts
 * playback, and onDestroy stops it. show() refuses to commit after state is saved or while the
 * dialog is already visible. The back key can be routed to backListener instead of cancelling the
 * dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.rentetix.translator.R

class LottieLoadingDialog : DialogFragment(R.layout.dialog_loading), DialogInterface.OnKeyListener {

    private var animationView: LottieAnimationView? = null
    var backListener: BackListener? = null
    var notFocusable: Boolean = false

    /**
     * Starting resets progress to 0 and loops forever, so every start plays from the first frame.
     * Stopping cancels playback and clears any view animation. Both branches do nothing while
     * animationView is null.
     */
    fun setAnimating(start: Boolean) {
        if (start) {
            animationView?.apply {
                progress = 0.0f
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        } else {
            animationView?.apply {
                cancelAnimation()
                clearAnimation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_BottomPop)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = super.onCreateDialog(savedInstanceState)
        dlg?.run {
            setOnKeyListener(this@LottieLoadingDialog)
            // Cancelable comes from the "isCancelable" argument and defaults to true when there
            // are no arguments or no such key.
            setCancelable(arguments?.getBoolean("isCancelable", true) ?: true)
            setCanceledOnTouchOutside(false)
            window?.setDimAmount(0.2f)

            // notFocusable is read only here, so it must be set before the dialog is created;
            // setting it removes the 0.2 dim.
            if (notFocusable) {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            window?.setGravity(Gravity.CENTER)
            // The live window attributes are edited, then assigned back so the window applies the
            // wrap-content size.
            window?.attributes?.also {
                it.width = WindowManager.LayoutParams.WRAP_CONTENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
            }?.also { window?.attributes = it }

            val loadingFrame: FrameLayout? = findViewById(R.id.frameLayoutLoading)
            animationView = findViewById(R.id.lottieView)
        }
        return dlg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationView = view.findViewById(R.id.lottieView)
        setAnimating(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite loop so the animation does not keep running after the fragment is
        // gone.
        setAnimating(false)
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first ACTION_DOWN of back is consumed (repeatCount 0), so holding the key calls
        // onBack once; without a listener, false lets the dialog handle back normally.
        if (backListener != null && keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
            backListener?.onBack()
            return true
        }
        return false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing after state is saved would throw, so the call is silently dropped instead.
        if (manager.isStateSaved) {
            return
        }
        // Prevents showing an instance whose dialog is already on screen.
        if (dialog?.isShowing == true) {
            return
        }
        super.show(manager, tag)
        // animationView is assigned in onViewCreated, which has not run yet because show commits
        // asynchronously, so this call may do nothing; onViewCreated starts the animation.
        setAnimating(true)
    }

    interface BackListener {
        fun onBack()
    }
}
