package app.ui.action

import android.view.View
import androidx.camera.lifecycle.OO_2
import app.action.OptionButtonsPage
import app.subscribe.ui.PermissionHelper

internal class RequestStoragePermissionLambda(val owner: OptionButtonsPage) : (View) -> Unit {
    override fun invoke(v: View) {
        val permissionHelper = PermissionHelper(owner)
        // Both storage permissions are requested together; the result is handled by OO_2.
        permissionHelper.requestPermissions(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ).setCallback(OO_2(owner))
    }
}
