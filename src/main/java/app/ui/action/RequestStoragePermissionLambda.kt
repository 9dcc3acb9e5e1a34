package app.ui.action

import android.view.View
import app.action.OptionButtonsPage
import app.subscribe.ui.PermissionHelper

internal class RequestStoragePermissionLambda(val owner: OptionButtonsPage) : (View) -> Unit {
    override fun invoke(v: View) {
        val permissionHelper = PermissionHelper(owner)
        // Both storage permissions are requested together; once granted, the image picker opens.
        permissionHelper.requestPermissions(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ).setCallback(ImagePickPermissionCallback(owner))
    }
}
