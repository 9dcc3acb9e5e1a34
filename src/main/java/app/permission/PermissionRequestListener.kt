/*
 * Records the outcome of a multi-permission request in the request fragment's permission state,
 * moves or resizes views to match the status bar, and forwards payment failures to the in-app
 * purchase helper. The untyped target is cast per role: the request fragment for results, a layout
 * or translation fragment for insets depending on mode, and a result callback for failures. After
 * sorting each permission, the result handler rechecks the remembered ungranted permissions
 * against the system before running the fragment's task.
 */
package app.permission

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.task.OnFailureListener
import app.databinding.TranslateBinding2
import app.translate.ui.HomeTextTranslationFragment
import com.tools.pay.platform.HuaweiIapHelper
import app.rentevik.DeviceInfoCollector

class PermissionRequestListener(
    private val target: Any,
    private val mode: Int
) : ActivityResultCallback<Any?>,
    OnApplyWindowInsetsListener,
    OnFailureListener {

    companion object {
        private const val MODE_TOP_PADDING = 0
    }

    override fun onActivityResult(result: Any?) {
        val permissionRequestFragment = target as PermissionRequestFragment
        val permissionResult = result as Map<String, Boolean>
        // Nothing happens, and the task does not run, if the fragment has no permission state or
        // no task.
        val permissionState = permissionRequestFragment.pb ?: return
        permissionRequestFragment.task ?: return
        // granted is rebuilt for every result, while rationale and denied carry over from earlier
        // requests and are only edited one permission at a time.
        permissionState.granted.clear()
        val rationale = arrayListOf<String>()
        val denied = arrayListOf<String>()
        for ((permission, isGranted) in permissionResult) {
            when {
                isGranted -> {
                    permissionState.granted.add(permission)
                    permissionState.rationale.remove(permission)
                    permissionState.denied.remove(permission)
                }
                // The permission was denied but the system would still show a rationale, so it can
                // be requested again.
                permissionRequestFragment.shouldShowRequestPermissionRationale(permission) -> {
                    rationale.add(permission)
                    permissionState.rationale.add(permission)
                }
                else -> {
                    // The permission was denied with no rationale available, so the system will
                    // not show the prompt again.
                    denied.add(permission)
                    permissionState.denied.add(permission)
                    permissionState.rationale.remove(permission)
                }
            }
        }
        // Both sets are copied first, so rationale can be edited inside the loop without changing
        // the collection being iterated.
        val current = ArrayList<String>()
        current.addAll(permissionState.rationale)
        current.addAll(permissionState.denied)
        for (permission in current) {
            // This catches permissions granted since they were recorded. For example, CAMERA kept
            // in rationale from an earlier request but now held is moved to granted.
            if (DeviceInfoCollector.hasPermission(permissionRequestFragment.context, permission)) {
                permissionState.rationale.remove(permission)
                permissionState.granted.add(permission)
            }
        }
        if (permissionState.granted.size == permissionState.requested.size
        ) {
            permissionRequestFragment.task.execute()
        } else {
            permissionRequestFragment.task.execute()
        }
    }

    /**
     * 处理视图窗口的插边（Insets），根据模式调整视图的顶部边距或高度
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat = when (mode) {
        MODE_TOP_PADDING -> {
            val parentView = target as ConstraintLayout
            val layoutParams = parentView.layoutParams as ViewGroup.MarginLayoutParams
            // The layout is pushed down with a top margin equal to the system window top inset,
            // which leaves its own padding untouched.
            layoutParams.topMargin = insets.systemWindowInsetTop
            parentView.layoutParams = layoutParams
            insets
        }
        else -> {
            // Any mode other than 0 lands here. The content view's height becomes the status bar
            // inset, and nothing changes when the binding or its content view is gone.
            val s = target as HomeTextTranslationFragment
            val b: TranslateBinding2? = s.binding
            val contentViewParams = b?.contentView?.layoutParams
            if (contentViewParams != null) {
                contentViewParams.height =
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val contentView: View? = s.binding?.contentView
                contentView?.layoutParams = contentViewParams
            }
            insets
        }
    }

    /**
     * 处理支付失败
     */
    override fun onFailure(exception: Exception) {
        // target must be the purchase result callback in this role.
        HuaweiIapHelper.onPurchaseFailure(
            target as (Result<Boolean>) -> Unit,
            exception
        )
    }
}
