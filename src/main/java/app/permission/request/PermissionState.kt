package app.permission.request

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionResultCallback

/**
 * One pending permission request, built by PermissionHelper. [start] asks the system for the
 * normal permissions not yet granted, then reports every asked permission as granted or denied;
 * special permissions are only checked, as the runtime dialog cannot grant them.
 */
class PermissionState(
    private val activity: FragmentActivity?,
    private val fragment: Fragment?,
    private val normalPermissions: LinkedHashSet<String>,
    private val specialPermissions: LinkedHashSet<String>
) {

    fun start(callback: PermissionResultCallback) {
        val host = activity ?: fragment?.activity ?: return
        val missing = normalPermissions.filter { !isGranted(host, it) }
        if (missing.isEmpty()) {
            deliver(host, callback)
            return
        }
        val request = RequestFragment()
        request.permissions = missing.toTypedArray()
        request.onDone = { deliver(host, callback) }
        host.supportFragmentManager.beginTransaction().add(request, TAG).commitNowAllowingStateLoss()
    }

    private fun deliver(host: FragmentActivity, callback: PermissionResultCallback) {
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        (normalPermissions + specialPermissions).forEach {
            if (isGranted(host, it)) granted.add(it) else denied.add(it)
        }
        callback.onPermissionResult(denied.isEmpty(), granted, denied)
    }

    private fun isGranted(host: FragmentActivity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED

    /** Headless fragment that carries one system permission dialog and removes itself after. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onDone: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated after process death there is no one to answer, so the fragment just goes.
            if (onDone == null || permissions.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onDone?.invoke()
        }
    }

    companion object {
        private const val TAG = "permission_request"
        private const val REQUEST_CODE = 1024
    }
}
