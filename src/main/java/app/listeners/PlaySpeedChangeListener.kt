/*
 * Saves only when a drag ends, so there is one write per gesture; the other two callbacks do
 * nothing.
 */
package app.listeners

import app.prefs2.TranslatorAudioSettingPrefs
import ui.widget.PlaybackSpeedController

/**
 * Keeps the playback speed picked on the settings page's slider: each step is 0.1x from 0.5x.
 */
class PlaySpeedChangeListener : PlaybackSpeedController.OnProgressChangedListener {
    override fun onProgressChanged(controller: PlaybackSpeedController, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(controller: PlaybackSpeedController, progress: Int) {
    }

    override fun onStopTrackingTouch(controller: PlaybackSpeedController, progress: Int) {
        // Progress 5 gives 0.5 + 0.5 = 1.0x, and progress 0 gives the minimum 0.5x. The value is
        // stored under key_play_speed as a float.
        val speed = 0.5f + (progress * 0.1f)
        TranslatorAudioSettingPrefs.getInstance().putFloat("key_play_speed", speed)
    }
}
