/*
 * Runs the system permission dialog from a fragment. PermissionState calls request with itself,
 * the follow-up step and the permissions to ask, and the registered result callback handles the
 * answer.
 */
package app.permission

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.permission.request.PermissionState

/** The step that runs when the system's answer has been sorted into the state. */
fun interface PermissionTask {
    fun execute()
}

/**
 * A fragment with no view that asks the system for permissions; PermissionRequestListener sorts
 * the answer into [pb] and then runs [task].
 */
class PermissionRequestFragment : Fragment() {
    var pb: PermissionState? = null
    lateinit var task: PermissionTask

    /**
     * Registered in a field initializer, so it happens before the fragment starts, as the activity
     * result API requires.
     */
    @Suppress("UNCHECKED_CAST")
    private val launcher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionRequestListener(this, 0) as ActivityResultCallback<Map<String, Boolean>>
    )

    fun request(state: PermissionState, task: PermissionTask, permissions: List<String>) {
        // Both are set before launching, because the answer is handled through them.
        pb = state
        this.task = task
        launcher.launch(permissions.toTypedArray())
    }
}
