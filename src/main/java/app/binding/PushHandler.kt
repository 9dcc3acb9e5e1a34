/*
 * Reacts to push events: incoming messages are ignored, and tapping a notification opens the push
 * list screen through PushListFragment.Launcher with the application context.
 */
package app.binding

import app.TranslatorApp
import app.push.PushListFragment

import com.tools.pay.PushMessageHandler
import com.tools.pay.entity.PushMessage

class PushHandler(
    private val context: TranslatorApp
) : PushMessageHandler {

    override fun onNewMessage(pushMessage: PushMessage) {
    }

    override fun onNotificationClick(pushMessage: PushMessage) {
        PushListFragment.Launcher.launch(context)
    }
}
