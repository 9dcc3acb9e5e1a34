/*
 * Each run bumps PlaySessionTracker's static startedCount when its isAppInForeground flag is
 * false, on the Timer's own thread.
 */
package app.tracking

import java.util.TimerTask

/**
 * Scheduled by [PlaySessionTracker] once a minute: counts the minutes in which an activity was
 * on screen (the tracker's isAppInForeground is cleared on resume and set on pause).
 */
class PlaySessionTimerTask : TimerTask() {
    override fun run() {
        if (!PlaySessionTracker.isAppInForeground) {
            PlaySessionTracker.startedCount++
        }
    }
}
