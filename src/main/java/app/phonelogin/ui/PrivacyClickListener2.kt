/*
 * A click listener that passes the stored protocol name and the shared Ref's current value to
 * PlNoSmsFrag.clickPrivacy.
 */
package app.phonelogin.ui

import android.view.View
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag
import kotlin.jvm.internal.Ref

class PrivacyClickListener2 : ClickListenerBase {
    val frag: PlNoSmsFrag
    /**
     * Held as an ObjectRef, so a value set after construction is still seen at click time.
     */
    val protocolValue: Ref.ObjectRef<String?>
    val protocolName: String

    constructor(color: Int, frag: PlNoSmsFrag, protocolValue: Ref.ObjectRef<String?>, protocolName: String) : super(color) {
        this.frag = frag
        this.protocolValue = protocolValue
        this.protocolName = protocolName
    }

    override fun onClick(view: View) {
        // Any Exception thrown by clickPrivacy is caught and dropped.
        try {
            frag.clickPrivacy(protocolName, protocolValue.element)
        } catch (e: Exception) {
        }
    }
}
