/*
 * Click listener that passes a protocol link and its display name to the fragment's clickProtocol,
 * with the interval handed to ClickListenerBase.
 */
package app.phonelogin.ui

import android.view.View
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag
import kotlin.jvm.internal.Ref

internal class ProtocolClickListener3(private val f: PlNoSmsFrag, private val url: Ref.ObjectRef<*>, private val name: String, interval:Int): ClickListenerBase(interval) {
    override fun onClick(v: View) {
        try{
            // Any exception here, including a failed cast of url.element to String, is swallowed.
            f.clickProtocol(url.element as String, name)
        }catch (e: Exception){}
    }
}
