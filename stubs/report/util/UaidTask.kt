// Stand-in for the carrier UAID SDK's lookup task (not served by any registry): no carrier
// service can be reached, so it reports that the UAID is not available.
package report.util

import android.content.Context
import callback.UaidCallback

/**
 * run ignores the context and calls back once with a fixed error.
 */
class UaidTask(val context: Context, private val callback: UaidCallback) : Runnable {
    override fun run() {
        callback.onResult(ErrorReport("uaid not available"))
    }
}
