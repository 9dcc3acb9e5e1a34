/*
 * Clickable text span that opens the auto-renewal notice of a MultiProductFragment. The dialog is
 * created on first click, styled with the fragment's theme and stored on the fragment, so later
 * clicks reuse it.
 */
package app.subscribe.ui

import android.text.style.ClickableSpan
import android.view.View
import app.subscribe.ui3.MultiProductFragment
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog

class AutoRenewalSpan(val fragment: MultiProductFragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        fragment.context?.let {
            if (fragment.autoRenewalNoticeDialog == null) {
                fragment.autoRenewalNoticeDialog = AutoRenewalNoticeDialog(it).apply {
                    themeStyle = fragment.autoRenewalNoticeDialogStyle
                }
            }
            fragment.autoRenewalNoticeDialog?.show()
        }
    }
}
