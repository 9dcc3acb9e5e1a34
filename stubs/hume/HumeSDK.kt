// Stand-in for ByteDance's Hume channel SDK (not served by any registry), which reads the extra
// data a channel writes into the installed APK. The stand-in finds none: the extra is empty.
package hume

import android.content.Context

object HumeSDK {
    @JvmStatic
    fun getExtra(context: Context): String = ""
}
