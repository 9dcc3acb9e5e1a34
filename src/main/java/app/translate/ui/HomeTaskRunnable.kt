/*
 * Runs one of several deferred UI tasks chosen by type, on a target whose class must match that
 * type or the cast throws. Type 0 shows new clipboard text in the home translation fragment's
 * result panel, and type 1 slides the slide-exit activity's container up into place. Type 2
 * advances a document translation progress bar, and any other type calls initPositions on a
 * FloatBallView.
 */
package app.translate.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import app.launch.SlideExitActivity
import app.media2.DensityUtil
import app.prefs2.AppConfigPrefs
import app.ui.documenthistory.DocumentTranslateFragment
import kotlin.random.Random
import app.task2.FloatBallView

class HomeTaskRunnable(private val target: Any, private val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fragment = target as HomeTextTranslationFragment
                // Returns quietly if the fragment has no context or the clipboard service is not a
                // ClipboardManager.
                val context = fragment.context ?: return

                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE)
                if (cm !is ClipboardManager) return

                if (cm.hasPrimaryClip()) {
                    val clip = cm.primaryClip
                    if (clip != null && clip.itemCount > 0) {
                        val item = clip.getItemAt(0)
                        val text = item.text

                        // Show the clipboard text only once per distinct content
                        if (text != null && !TextUtils.equals(text, AppConfigPrefs.instance.getString("last_clipboard", ""))) {
                            fragment.currentText = text.toString()
                            fragment.binding?.resultPanel?.visibility = android.view.View.VISIBLE
                            fragment.binding?.resultText?.text = fragment.currentText
                            // Saving the shown text makes later runs skip the same clip until the
                            // clipboard content changes.
                            AppConfigPrefs.instance.putString("last_clipboard", fragment.currentText)
                        }
                    }
                }
            }
            1 -> {
                val activity = target as SlideExitActivity
                val view = activity.binding?.container ?: return

                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                // Starts the view below its resting place by its height plus the screen width,
                // minus twice 16 dp; for example, height 400, width 1080 and a dp2px(16f) of 48
                // give 400 + 1080 - 96 = 1384.
                val offset = view.height.toFloat() + screenWidth.toFloat() - DensityUtil.dp2px(16f) * 2

                activity.translationOffset = offset
                view.translationY = offset
                view.alpha = 1f
                view.animate().translationY(0f).setDuration(300).start()
            }
            2 -> {
                // Advance the progress by a random step, capped at 80
                val fragment = target as DocumentTranslateFragment
                val binding = fragment.binding
                val currentProgress = binding?.progressBar?.progress ?: 0
                // The upper bound is exclusive, so each step is 5 to 10; from 75, a step of 8
                // gives 83, which is capped to 80.
                val increment = Random.nextInt(5, 11)
                val newProgress = minOf(currentProgress + increment, 80)
                binding?.progressBar?.progress = newProgress
            }
            else -> {
                (target as FloatBallView).initPositions()
            }
        }
    }
}
