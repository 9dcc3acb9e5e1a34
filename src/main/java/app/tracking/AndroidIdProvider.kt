/*
 * A Lancet proxy targets Settings.Secure.getString calls in every scope. The replacement always
 * reads the android_id key and turns any exception into an empty string.
 */
package app.tracking

import android.content.ContentResolver
import android.provider.Settings
import me.ele.lancet.base.Scope
import me.ele.lancet.base.annotations.Proxy
import me.ele.lancet.base.annotations.TargetClass

object AndroidIdProvider {
    @TargetClass(value = "android.provider.Settings\$Secure", scope = Scope.ALL)
    @Proxy("getString")
    @JvmStatic
    fun getAndroidId(contentResolver: ContentResolver): String {
        return try {
            Settings.Secure.getString(contentResolver, "android_id")
        } catch (e: Exception) {
            ""
        }
    }
}
