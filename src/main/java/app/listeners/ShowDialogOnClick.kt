/*
 * Click handler that opens a ContactDialog with the fragment's phone and remark, falling back to
 * string resources when either is null.
 */
package app.listeners

import android.view.View
import app.dialog.ContactDialog
import com.rentetix.translator.R

internal class ShowDialogOnClick(val fragment: ProfileFragment) : (View) -> Unit {
    override fun invoke(view: View) {
// 自定义弹窗
        val contactDialog = ContactDialog(
            fragment.requireContext(),
            fragment.phone ?: fragment.getString(R.string.contactnumber),
            fragment.remark ?: fragment.getString(R.string.please_contact_us)
        )
        // A new dialog is built and shown on every click.
        contactDialog.show()
    }
}
