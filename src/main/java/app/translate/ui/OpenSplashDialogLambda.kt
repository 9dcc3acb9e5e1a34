/*
 * On click, starts SplashDialog through an explicit intent with no extras, from the clicked view's
 * context.
 */
package app.translate.ui

import android.content.Intent
import android.view.View
import app.camera2.SplashDialog

object OpenSplashDialogLambda : Function1<View, Unit> {

    override fun invoke(view: View) {
        val context = view.context ?: return
        val intent = Intent(context, SplashDialog::class.java)
        context.startActivity(intent)
    }
}
