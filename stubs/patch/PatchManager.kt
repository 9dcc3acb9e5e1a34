// Stand-in for the anti-fraud (risk control) SDK that the app starts after consent; the SDK and
// its server can't be had here, so starting it records nothing and sends nothing.
package patch

import android.content.Context

/**
 * init ignores its context, device id and channel.
 */
object PatchManager {
    fun init(context: Context, deviceId: String?, channel: String?) {
    }
}
