/*
 * Handles a play tap on a history row. It marks the bean as downloading, shows only the loading
 * animation, stops current playback and resets the row that was playing before. It then records
 * this row as host.currentPlay and either sends the user to subscribe or speaks dstContent through
 * TtsManager.
 */
package history

import android.view.View
import app.binding2.ItemViewHolder
import app.core.SubscribeManager
import app.history.HistoryFragment
import app.media.MediaPlayerManager
import app.media.TtsManager
import com.airbnb.lottie.LottieAnimationView
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean

class HistoryPlayClickListener(
    private val holder: ItemViewHolder,
    private val host: HistoryFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val bean = holder.getData() as TextTransHistoryBean
        val recordBtn = holder.getView(R.id.done_animation) as LottieAnimationView
        val playBtn = holder.getView(R.id.play_animation) as LottieAnimationView
        val loadBtn = holder.getView(R.id.download_loading) as LottieAnimationView

        // Taps are ignored while this bean is downloading or playing; the == true checks treat
        // null flags as false.
        if (bean.isDowning == true || bean.isPlaying == true) return

        bean.isDowning = true
        bean.isPendPlay = true

        recordBtn.alpha = 0f
        playBtn.alpha = 0f
        loadBtn.alpha = 1f

        //暂停当前播放
        try {
            // Any exception from stop is swallowed, so the rest of the tap still runs.
            MediaPlayerManager.instance.stop()
        } catch (_: Exception) {
        }

        //重置上一个正在播放的条目
        if (host.currentPlay.pos != -1 && host.currentPlay.pos != holder.adapterPosition) {
            host.currentPlay.data?.isPendPlay = false
            host.currentPlay.data?.isDowning = false
            host.currentPlay.data?.isPlaying = false
            host.adapter?.notifyItemChanged(host.currentPlay.pos)
        }

        host.currentPlay = HistoryFragment.CurrentPlayBean(holder.adapterPosition, bean)

        // Users who are not logged in get the subscribe flow instead of TTS, and the row is reset.
        if (!SubscribeManager.isLoggedIn()) {
            bean.isPendPlay = false
            bean.isDowning = false
            host.adapter?.notifyItemChanged(holder.adapterPosition)
            SubscribeManager.startSubscribe(this.host)
        } else {
            // dstCode is force-unwrapped, so a bean without a target code throws here.
            TtsManager.speak(host, bean.dstCode!!, bean.dstContent, this.host.uploadCallback)
        }
    }
}
