/*
 * Shows a full-window loading dialog that cannot be closed by touching outside it, with an
 * optional cancel area. The constructor flag decides whether that area is shown, and show() guards
 * against a dead host activity.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.rentetix.translator.R

class LoadingDialog(context: Context, private val showCancel: Boolean) : Dialog(context, R.style.TransparentBankDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_loading)

        val lottieView: LottieAnimationView? = findViewById(R.id.lottieView)

        // With showCancel false the container is GONE, so it takes no layout space.
        findViewById<View>(R.id.cancelContainer).visibility = if(showCancel)  View.VISIBLE else View.GONE
    }

    /**
     * Showing on a finishing or destroyed activity is skipped; a BadTokenException, thrown when
     * the window token is no longer valid, is swallowed so the dialog just does not appear.
     */
    override fun show() {
        if (context is Activity && (
                    (context as Activity).isFinishing || (context as Activity).isDestroyed
                    )
        ) {
            return
        }
        try {
            super.show()
        } catch (ex: WindowManager.BadTokenException) {
        }
    }
}
