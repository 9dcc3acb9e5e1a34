/*
 * Colored span click handler that opens the VIP agreement page in WebPageScreen, passing url and
 * title extras read from string resources. It does nothing when the fragment has no activity.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.profile.WebPageScreen
import ui.widget.ColorClickListener
import com.rentetix.translator.R

class WebLinkClickListener(val fragment: VipAgreementDialog) : ColorClickListener("#2782FF") {

    override fun onClick(widget: View) {
        val bundle = Bundle()
        bundle.putString("url", fragment.resources.getString(R.string.kit_agreement_url))
        bundle.putString("title", fragment.getString(R.string.kit_vip_agreement))
        fragment.activity?.let { context ->
            WebPageScreen.WebPageLauncher.start(context, bundle)
        }
    }

}
