/*
 * Click handler that starts CameraFragment as an activity from the tapped view's context.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.ui.camera.CameraFragment

object OpenActivityClickLambda : (View) -> Unit {
    override fun invoke(view: View) {
        // Does nothing when the view has no context.
        view.context?.let { ctx ->
            ctx.startActivity(Intent(ctx, CameraFragment::class.java))
        }
    }
}
