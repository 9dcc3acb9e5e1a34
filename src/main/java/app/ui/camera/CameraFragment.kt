/*
 * An activity on the camera layout that, during view setup, attaches a window-insets listener to
 * the root layout and a click handler to the back button.
 */
package app.ui.camera

import androidx.core.view.ViewCompat
import app.base.BindingActivity
import app.media2.ClickUtils
import app.ui.FinishOnClick
import app.ui.binding.CameraBinding
import ui.callbacks.InsetsListener
import com.rentetix.translator.R

class CameraFragment : BindingActivity<CameraBinding>(R.layout.activity_camera) {

    override fun initView() {
        // Each step is a safe call, so a null binding or missing view skips only that step and the
        // rest of the setup still runs.
        binding?.rootLayout?.let { layout ->
            ViewCompat.setOnApplyWindowInsetsListener(layout, InsetsListener(layout, 0))
        }
        binding?.backButton?.let { button ->
            ClickUtils.bindClick(button, FinishOnClick(this))
        }
    }

    companion object {
        const val CAMERA_INIT_FLAG: Int = 0
    }
}
