/*
 * Gathers one permission request and reports it once. setCallback first marks what the system
 * already grants and sends only the missing normal permissions to a reused fragment. It calls
 * finish once the answer has been sorted, or at once if nothing needs asking.
 */
package app.permission.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionRequestFragment
import app.permission.PermissionResultCallback
import app.permission.PermissionTask
import app.rentevik.DeviceInfoCollector

/**
 * One permission request from an activity or a fragment. Normal permissions are asked for in the
 * system dialog; special ones count as granted only when the system already grants them.
 */
class PermissionState(
    private val activity: FragmentActivity?,
    private val fragment: Fragment?,
    val normalPermissions: Set<String>,
    val specialPermissions: Set<String>
) {
    /**
     * Normal permissions come first, then special ones, with duplicates dropped and order kept.
     */
    val requested: Set<String> = LinkedHashSet(normalPermissions + specialPermissions)
    val granted = LinkedHashSet<String>()
    /** Refused, but the system would still ask again. */
    val rationale = LinkedHashSet<String>()
    /** Refused for good. */
    val denied = LinkedHashSet<String>()

    /** Starts the request; [callback] hears the result once the user has answered. */
    fun setCallback(callback: PermissionResultCallback) {
        // One of activity and fragment must be given.
        val context = activity ?: fragment!!.requireContext()
        for (permission in requested) {
            if (DeviceInfoCollector.hasPermission(context, permission)) granted.add(permission)
        }
        // Special permissions never reach the dialog, so one that is not yet granted ends up
        // denied.
        val missing = normalPermissions.filter { it !in granted }
        if (missing.isEmpty()) {
            finish(callback)
            return
        }
        val manager = fragment?.childFragmentManager ?: activity!!.supportFragmentManager
        // Reuses the fragment already added under the tag; a new one is committed at once, so it
        // is attached before request launches.
        val requestFragment = manager.findFragmentByTag(TAG) as? PermissionRequestFragment
            ?: PermissionRequestFragment().also { manager.beginTransaction().add(it, TAG).commitNowAllowingStateLoss() }
        requestFragment.request(this, PermissionTask { finish(callback) }, missing)
    }

    private fun finish(callback: PermissionResultCallback) {
        // Denied is simply requested minus granted: with CAMERA granted and SYSTEM_ALERT_WINDOW
        // not, the result is false, [CAMERA], [SYSTEM_ALERT_WINDOW].
        val deniedList = ArrayList(requested.filter { it !in granted })
        callback.onPermissionResult(deniedList.isEmpty(), ArrayList(granted), deniedList)
    }

    private companion object {
        const val TAG = "PermissionRequestFragment"
    }
}
