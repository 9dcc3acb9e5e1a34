/*
 * On click, opens a web page for PhoneLoginHelper's user protocol URL using the dialog's context.
 * The page is titled with the string in the shared reference, which must be non-null or the cast
 * throws.
 */
package app.phonelogin.ui

import android.os.Bundle
import android.view.View
import com.callaren.phonelogin.PhoneLoginHelper
import kotlin.jvm.internal.Ref

class ProtocolClickListener(
    id: Int,
    private val dialog: WarnDialog,
    private val clickedRef: Ref.ObjectRef<String?>
) : ClickListenerBase(id) {
    override fun onClick(v: View) {
        val arg = clickedRef.element as String
        Bundle().apply {
            putString("url", PhoneLoginHelper.mProtocolParams.userProtocolUrl)
            putString("title", arg)
            PhoneLoginUtils.openWebActivity(dialog.context, this)
        }
    }
}
