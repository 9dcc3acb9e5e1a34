/*
 * Shows toasts through Toaster. Each call first replaces Toaster.config with a copy of the current
 * one set to center or bottom gravity, so the position applies to the toast shown right after it.
 * Bottom toasts use the toast_offset dimension as their offset.
 */
package app.media2

import android.content.res.Resources
import android.os.Build
import android.view.Gravity
import androidx.annotation.StringRes
import app.auth.Toaster
import app.toast.ToastConfig
import com.rentetix.translator.R
import java.util.Locale

object ToastUtils2 {

    @JvmStatic
    fun showCenterToast(@StringRes id: Int) {
        val msg = ResourceUtils.getString(id)
        Toaster.config = ToastConfig(Toaster.config, Gravity.CENTER, 0)
        Toaster.show(msg)
    }

    @JvmStatic
    fun showBottomToastRes(@StringRes id: Int) {
        val offset = ResourceUtils.context.resources.getDimensionPixelSize(R.dimen.toast_offset)
        Toaster.config = ToastConfig(Toaster.config, Gravity.BOTTOM, offset)
        // A missing resource shows the id number as text instead, while an uninitialized Toaster
        // throws.
        val msg: CharSequence = try {
            Toaster.context?.resources?.getText(id)
                ?: throw IllegalStateException("Toaster has not been initialized")
        } catch (e: Resources.NotFoundException) {
            id.toString()
        }
        Toaster.show(msg)
    }

    @JvmStatic
    fun showBottomToast(msg: String) {
        val offset = ResourceUtils.context.resources.getDimensionPixelSize(R.dimen.toast_offset)
        Toaster.config = ToastConfig(Toaster.config, Gravity.BOTTOM, offset)
        Toaster.show(msg)
    }

    @JvmStatic
    fun isHuawei(): Boolean {
        // This is a case-insensitive substring match on the device maker's name.
        return Build.MANUFACTURER.lowercase(Locale.ROOT).contains("huawei")
    }
}
