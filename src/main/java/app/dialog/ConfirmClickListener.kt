/*
 * Colored span click handler that opens the agreement through VipAgreementDialog.openAgreement for
 * the given fragment.
 */
package app.dialog

import android.view.View
import ui.widget.ColorClickListener

class ConfirmClickListener(val fragment: VipAgreementDialog) : ColorClickListener("#2782FF") {
    override fun onClick(widget: View) {
        VipAgreementDialog.openAgreement(fragment)
    }
}
