package app.permission

/**
 * Receives the outcome of a runtime permission request: whether all were granted, and the granted
 * and denied permissions.
 */
interface PermissionResultCallback {
    fun onPermissionResult(allGranted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>)
}
