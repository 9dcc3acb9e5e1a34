/*
 * Click callback that opens the phone dialer prefilled with the owning ContactDialog's phone
 * number.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

class DialLambda(private val owner: ContactDialog) : Function1<View, Unit> {

    /**
     * 拨号
     */
    override fun invoke(p1: View) {
        val context: Context = owner.context
        val phone: String = owner.phone
        try {
            // ACTION_DIAL only fills in the dialer and places no call; any exception from starting
            // it is ignored.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            context.startActivity(intent)
        } catch (exception: Exception) {
        }
    }

}
