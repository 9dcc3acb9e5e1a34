/*
 * Handles row actions from the voice translation list. A play request needs a login, stops current
 * playback, resets the row held in fragment.currentPlay and starts speech for the tapped row. A
 * long press replaces any open AnchorPopup with one shown at the pressed row's screen position.
 */
package app.translate.ui2

import android.widget.LinearLayout
import app.media.MediaPlayerManager
import app.media.TtsManager
import app.core.SubscribeManager
import app.media2.DensityUtil
import popup.AnchorPopup
import app.translate.voice.VoiceTransAdapter
import app.voice.CurrentPlayBean
import app.voice.VoiceTranslateFragment
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean

class VoiceItemActionHandler(private val fragment: VoiceTranslateFragment) : VoiceTransAdapter.VoiceItemListener {
    override fun onPlayRequested(startPosition: Int, data: VoiceTransBean) {
        // A user who is not logged in is sent to the subscribe flow, and nothing plays.
        if (!SubscribeManager.isLoggedIn()) {
            SubscribeManager.startSubscribe(fragment.requireActivity())
            return
        }
        try {
            MediaPlayerManager.instance.stop()
        } catch (e: Exception) {
        }
        // A pos of -1 means no row is tracked; tapping the same row skips the reset because
        // currentPlay is replaced next.
        if (fragment.currentPlay.pos != -1 && fragment.currentPlay.pos != startPosition) {
            fragment.currentPlay.data?.isPendPlay = false
            fragment.currentPlay.data?.isDowning = false
            fragment.currentPlay.data?.isPlaying = false
            fragment.historyAdapter?.notifyItemChanged(fragment.currentPlay.pos)
        }
        fragment.currentPlay = CurrentPlayBean(startPosition, data)
        fragment.context?.let {
            // dstCode!! throws on a null code; with no context, currentPlay is still updated but
            // nothing is spoken.
            TtsManager.speak(it, data.dstCode!!, data.dstContent, fragment.ttsUploadCallback)
        }
    }

    override fun onLayoutLongClick(targetView: LinearLayout, data: VoiceTransBean, position: Int) {
        fragment.popupWindow?.dismiss()
        fragment.context?.let { ctx ->
            val positions = IntArray(2) { 0 }
            // If binding is null, positions stays {0, 0}, so showNearView gets 0 as the top bar's
            // screen y.
            fragment.binding?.topBar?.getLocationOnScreen(positions)
            val xy = IntArray(2) { 0 }
            targetView.getLocationOnScreen(xy)
            fragment.popupWindow = AnchorPopup(ctx)
            fragment.popupWindow?.listener = VoiceItemActions(data, fragment, position)
            fragment.popupWindow?.showNearView(targetView, data.isLeft, xy, DensityUtil.dp2px(14f), DensityUtil.dp2px(6f), positions[1])
        }
    }
}
