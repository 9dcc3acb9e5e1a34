/*
 * Implemented by callers of PermissionState.setCallback, which calls it once with the outcome.
 */
package app.permission

/**
 * The answer to one permission request: whether every asked permission is granted, and which
 * were granted and which denied.
 */
interface PermissionResultCallback {
    fun onPermissionResult(allGranted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>)
}
