/*
 * Colored span click handler that, like the confirm handler, opens the agreement through
 * VipAgreementDialog.openAgreement.
 */
package app.dialog

import android.view.View
import ui.widget.ColorClickListener

class RetryClickListener(val fragment: VipAgreementDialog) : ColorClickListener("#2782FF") {

    override fun onClick(widget: View) {
        VipAgreementDialog.openAgreement(fragment)
    }

}
