/*
 * Serves both as a view binding over an error box's root layout and as a builder for permission
 * requests from an activity or fragment. Which fields get set depends on the constructor: the
 * layout form stores the root and the retry text, the page form stores the activity as host, and
 * the fragment form stores it as parent. requestPermissions splits the requested permissions into
 * normal and special sets. It hands them to a PermissionState together with the activity or
 * fragment.
 */
package app.subscribe.ui

import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.action.OptionButtonsPage
import app.permission.config.PermissionConfig
import app.permission.request.PermissionState

class PermissionHelper : ViewBinding {

    /**
     * Holds the root layout or the page activity, depending on the constructor. getRoot and
     * requestPermissions cast it to the type each needs.
     */
    private var host: KeyEvent.Callback? = null

    /**
     * Holds the retry text view or the fragment, depending on the constructor.
     */
    private var parent: Any? = null

    /**
     * 带参构造方法
     */
    constructor(btnCamera: AppCompatTextView, rootView: ConstraintLayout) {
        this.host = rootView
        this.parent = btnCamera
    }

    /** As an error box's binding: the text that retries when tapped. */
    val errInfo: AppCompatTextView
        get() = parent as AppCompatTextView

    constructor(activity: OptionButtonsPage) {
        this.host = activity
    }

    constructor(fragment: Fragment) {
        this.parent = fragment
    }

    /**
     * 请求权限
     *
     * @param permissions 需要请求的权限
     * @return 权限请求状态
     */
    fun requestPermissions(vararg permissions: String): PermissionState {
        // 获取所有权限
        val allPermissions: MutableList<String> = permissions.toMutableList()
        // 默认权限
        val normalPermissions = LinkedHashSet<String>()
        // 特殊权限
        val specialPermissions = LinkedHashSet<String>()
        val sdkInt: Int = Build.VERSION.SDK_INT
        // When the host is null, the target SDK is read from the parent fragment, which must then
        // be set.
        val activity = host as FragmentActivity?
        // 获取应用的目标 SDK 版本号
        val targetSdkVersion: Int =
            if (activity != null) activity.applicationInfo.targetSdkVersion else (parent as Fragment?)!!.requireContext().applicationInfo.targetSdkVersion
        // Both sets keep the request order and drop duplicates. A permission goes to the special
        // set only if PermissionConfig lists it.
        for (permission in allPermissions) {
            if (PermissionConfig.specialPermissions.contains(permission)) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }
        // On Android 10, background location always moves from the special set to the normal set.
        // On Android 11 it moves only when the target SDK is below 30.
        if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkInt == Build.VERSION_CODES.Q || sdkInt == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)
        ) {
            // Android 10，或 targetSdk 低于 30 的 Android 11 上，后台定位权限按普通权限申请
            specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
            normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
        }
        return PermissionState(activity, parent as Fragment?, normalPermissions, specialPermissions)
    }

    override fun getRoot(): View {
        return host as ConstraintLayout
    }
}
