package app.permission

/**
 * Hears the end of a permission request: whether every requested permission is granted, the
 * granted ones and the refused ones.
 */
interface PermissionResultCallback {
    fun onPermissionResult(allGranted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>)
}
