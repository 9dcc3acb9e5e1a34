/*
 * Turns the system's close-system-dialogs broadcast into a single home-key callback.
 * HomeKeyReceiver reads the broadcast's "reason" extra and calls the listener it was built with
 * only for the home key, recent-apps key or full-screen home gesture reasons. A missing intent,
 * action or reason, a null listener, or any other reason is ignored. The watcher keeps a receiver
 * slot and a filter for that action for whoever registers the receiver.
 */
package app.media2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils

class HomeKeyWatcher {

    companion object {
        const val zero = 0
    }

    var receiver: HomeKeyReceiver? = null
    val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

    class HomeKeyReceiver(val listener: HomeKeyListener?) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null)
                return
            if (listener == null) return
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            } else if (TextUtils.equals(action, Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                val reason = intent.getStringExtra("reason")
                if (TextUtils.isEmpty(reason)) {
                    return
                }
                if (TextUtils.equals(reason, "homekey") || TextUtils.equals(
                        reason,
                        "recentapps"
                    ) || TextUtils.equals(reason, "fs_gesture")
                ) {
                    // homekey home 键  recentapps 最近任务键  fs_gesture 全面屏 home 手势
                    listener!!.onHomeKeyPressed()
                }
            }
        }
    }

    interface HomeKeyListener {
        fun onHomeKeyPressed()
    }
}
