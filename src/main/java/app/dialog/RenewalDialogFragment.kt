/*
 * Shows an auto-renewal dialog over a transparent window, with a Glide-loaded top image. Cancel
 * dismisses it. The disable button hands the fragment to mDisableAutoRenewalBlock, which decides
 * whether to dismiss.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.media2.clickWithTrigger
import com.bumptech.glide.Glide
import com.rentetix.translator.R

class RenewalDialogFragment : DialogFragment() {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Must be assigned before the disable button is tapped, or reading it throws. A fragment
     * recreated by the system comes back without it.
     */
    lateinit var mDisableAutoRenewalBlock: (DialogFragment) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.main_renewal_dialog_layout, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger {
            dismiss()
        }
        view.findViewById<TextView>(R.id.disableAutoRenew).clickWithTrigger {
            mDisableAutoRenewalBlock(this)
        }
        // The ?. skips the image load when the layout has no bgTop view.
        view.findViewById<ImageView>(R.id.bgTop)?.apply {
            Glide.with(this)
                .load(R.drawable.main_renewal_bg)
                .into(this)
        }

        return view
    }
}
