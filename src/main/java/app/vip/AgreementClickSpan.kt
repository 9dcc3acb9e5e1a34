/*
 * Makes spanned text open a SubInfoDialog, built on the tapped view's context, when tapped.
 */
package app.vip

import android.text.style.ClickableSpan
import android.view.View
import app.dialog.SubInfoDialog

class AgreementClickSpan : ClickableSpan() {

    override fun onClick(widget: View) {
        val subInfoDialog = SubInfoDialog(widget.context)
        subInfoDialog.show()
    }
}
