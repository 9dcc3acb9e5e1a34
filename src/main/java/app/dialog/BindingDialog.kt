/*
 * Shows a dialog whose content is inflated from a data-binding layout. Back press and outside
 * touch cannot close it, so the cancel view is the only way out. show() does nothing when the host
 * activity is going away or its window token is no longer valid.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import databinding.ItemCameraDeviceBinding
import com.rentetix.translator.R

class BindingDialog(context: Context) : Dialog(context, R.style.MyDialogStyle) {

    var binding: ItemCameraDeviceBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.item_camera_device, null)
        binding = DataBindingUtil.bind(view)
        // binding is nullable, so falling back to the raw view keeps setContentView working when
        // binding is null, though the cancel listener is then not attached.
        setContentView(binding?.root ?: view)

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding?.cancelView?.setOnClickListener {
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
        // BadTokenException is swallowed so that a show that races with the window being torn down
        // is dropped instead of crashing.
        try {
            super.show()
        } catch (ignored: WindowManager.BadTokenException) {
        }
    }

    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }

}
