/*
 * Handles a drop at screen coordinates by looking for accessibility text nodes under that point
 * and, if one is found, showing the translation overlay with its text. The node search runs on the
 * IO dispatcher, and the work on analytics, the window and the view then switches to Main. The
 * premium check runs before the network check. Only when both pass is the overlay reset, added to
 * the window manager and given a ResultDispatcher task, and 200 ms later it is focused through
 * DialogFocusRunnable mode 0.
 */
package app.floating.view

import com.rentetix.translator.R
import android.graphics.Rect
import app.accessibility.TextNodeExtractor
import analytics.AnalyticsTracker
import app.core.VipFlowHelper
import app.media2.MainThreadHandler
import app.media2.NetworkUtils
import app.media2.ResultDispatcher
import app.media2.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.task2.FloatController
import app.task2.TranslatorOverlayView

internal class DragEventHandler(private val cd: FloatController) : (Int, Int) -> Unit {

    override fun invoke(x: Int, y: Int) {
        cd.d("Drag trigger received at [$x, $y].")

        // Launched in the controller's scope, so cancelling that scope also cancels a search that
        // is still running.
        cd.scope.launch(Dispatchers.IO) {
            val textNodeExtractor = TextNodeExtractor()
            val nodes = textNodeExtractor.findNodes(false)

            // Extract eligible nodes at drop coordinates
            val foundNodes = nodes.filter { acc ->
                if (acc.text().isNullOrBlank()) return@filter false
                // A fresh Rect per node, which getBoundsInScreen fills with the node's on-screen
                // bounds so it can be tested against the drop point.
                val boundsInScreen = Rect()
                acc.nodeInfo.getBoundsInScreen(boundsInScreen)
                // Rect.contains treats the right and bottom edges as exclusive, so a drop exactly
                // on those edges does not match the node.
                return@filter boundsInScreen.contains(x, y)
            }
            cd.d("Found nodes: $foundNodes.")
            // If valid text discovered, translate it
            if (foundNodes.isNotEmpty()) {
                // Analytics, adding views through the window manager and posting to the view
                // happen on the main thread.
                withContext(Dispatchers.Main) {
                    AnalyticsTracker.track("Drag")

                    // Pick the first matching element
                    val accText = foundNodes.first()

                    // Without an overlay view the drop ends here, after only the analytics event
                    // has been recorded.
                    val translateWindow = cd.intentDialog
                    if (translateWindow != null) {
                        val captureString = accText.text()?.toString()

                        if (!captureString.isNullOrEmpty()) {
                            // Check premium state via VipFlowHelper
                            val hasAccess = VipFlowHelper.isPremiumAvailable()

                            if (!hasAccess) {
                                VipFlowHelper.openFeature(cd, "drag_translate")
                                // Users without premium access are sent to the drag_translate
                                // feature screen, and no overlay is shown.
                                return@withContext
                            }

                            if (!NetworkUtils.isNetworkConnected(cd)) {
                                ToastUtils2.showBottomToastRes(R.string.empty_clip)
                            } else {
                                // The loading and start animations are reset and the idle and done
                                // animations are switched off before the view is attached.
                                TranslatorOverlayView.resetAnimation(translateWindow.loadingAnimation)
                                TranslatorOverlayView.resetAnimation(translateWindow.startAnimation)
                                TranslatorOverlayView.toggleAnimation(translateWindow.idleAnimation, false)
                                TranslatorOverlayView.toggleAnimation(translateWindow.doneAnimation, false)
                                cd.windowManager?.addView(
                                    translateWindow,
                                    cd.createLayoutParams()
                                )
                                val task = ResultDispatcher(
                                    translateWindow,
                                    captureString,
                                    1
                                )
                                // Keep a reference to the posted task on the view
                                translateWindow.currentTask = task
                                // post queues the task on the view's message queue, so it runs
                                // after the current main-thread work.
                                translateWindow.post(task)
                                MainThreadHandler.postDelayed(200, DialogFocusRunnable(translateWindow, 0))
                            }
                        }
                    }
                }
            }
        }
    }
}
