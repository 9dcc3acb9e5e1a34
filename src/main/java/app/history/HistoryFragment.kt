/*
 * Shows the saved text-translation history as a paged list and plays a row's translated text as
 * audio. The list is built in initView through one BindingAdapter, with HistoryAdapter2 as its
 * binder. The first page loads at once and later pages load on load-more. currentPlay is the
 * shared playback state: it holds the row position and bean whose isPendPlay, isDowning and
 * isPlaying flags the callbacks toggle. The TTS callback starts the media player once audio for
 * the pending bean is ready, and the player and TTS callbacks reset those flags and redraw the
 * row. onDestroy dismisses the popup and stops playback before the base class tears down.
 */
package app.history

import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BindingActivity
import app.binding2.BindingAdapter
import app.binding2.ItemViewHolder
import app.core2.DividerBuilder
import app.dialog4.CancelClickListener
import app.dialog4.ConfirmClickListener
import app.media.MediaPlayerManager
import app.media.PlaybackController
import app.media.TtsManager
import app.media2.AppContextHolder
import app.media2.RecordFileUtils
import app.tracking.Md5Util
import com.airbnb.lottie.LottieAnimationView
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.AppDatabase
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import com.rentetix.translator.data.source.local.database.dao.TextTransHistoryDao
import history.FirstPageLoad
import history.HistoryAdapter2
import history.HistoryObserver
import history.HistoryViewModel
import history.NextPageLoad
import kotlinx.coroutines.launch
import popup.AnchorPopup
import ui.callbacks.InsetsListener
import views.HistoryLayoutViews
import android.view.View

class HistoryFragment : BindingActivity<HistoryLayoutViews>(R.layout.history_layout) {
     val TAG = "CG"

     /**
      * Scoped to this activity through viewModels(); the paging loaders use it, and
      * HistoryItemActions reaches its collectDao.
      */
     val viewModel: HistoryViewModel by viewModels()
    /**
     * Built on first access from the app-wide context; HistoryItemActions deletes rows through it.
     */
    val dao: TextTransHistoryDao by lazy {
        AppDatabase.getDatabase(AppContextHolder.context).textTransHistoryDao()
    }

    /**
     * Held here so onDestroy can dismiss it.
     */
    var popupWindow: AnchorPopup? = null

    @Keep
    data class CurrentPlayBean(
        var pos: Int = -1,
        val data: TextTransHistoryBean? = null,
    )

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * One HistoryAdapter2 instance serves as the row binder and as the source of boundHolders in
     * stopPlayback.
     */
    val adapterLazy = lazy {
        HistoryAdapter2()
    }

    /**
     * Stays null until initView, so every use goes through a safe call.
     */
    var adapter: BindingAdapter<TextTransHistoryBean>? = null
    var currentPlay = CurrentPlayBean()
    /**
     * Gets TTS results. Content that is not the tracked bean's dstContent is ignored, so a late
     * result for an earlier row neither plays nor redraws.
     */
    val uploadCallback = object : TtsManager.TtsCallback() {
        override fun onLoaded(content: String?, filePath: String?) {
            if (content == currentPlay.data?.dstContent) {
                // Plays only if the row still waits for playback; the flags move from downloading
                // to playing.
                if (currentPlay.data?.isPendPlay == true) {
                    currentPlay.data?.isPlaying = true
                    currentPlay.data?.isDowning = false
                    currentPlay.data?.isPendPlay = false
                    filePath?.let {
                        // Any current playback is stopped first, and a failure there is ignored so
                        // the new file still starts.
                        try {
                            MediaPlayerManager.instance.stop()
                        }catch (e: Exception){

                        }

                        MediaPlayerManager.instance.play(this@HistoryFragment, it, downloadCallback)
                    }
                }
                // The row is redrawn even when playback was no longer pending, so its views match
                // the flags.
                if (currentPlay.pos != -1) {
                    adapter?.notifyItemChanged(currentPlay.pos)
                }
            }

        }

        override fun onFailed(content: String?) {
            // Deletes the cached file keyed by the MD5 of the text, so a failed result is not
            // reused.
            content?.let {
                RecordFileUtils.deleteRecordFile(this@HistoryFragment, RecordFileUtils.getRecordFile(this@HistoryFragment, Md5Util.md5(content)))
            }
            resetPlayState()

        }

        override fun onFinished() {
            resetPlayState()
        }
    }
    /**
     * Listens to media playback. On failure it deletes the cached file under the same
     * MD5-of-dstContent key that the TTS failure path uses.
     */
    val downloadCallback: PlaybackController.PlaybackListener = object : PlaybackController.PlaybackListener() {
        override fun onFinished() {
            resetPlayState()
        }

        override fun onFailed() {
            RecordFileUtils.deleteRecordFile(
                this@HistoryFragment,
                RecordFileUtils.getRecordFile(this@HistoryFragment, Md5Util.md5(currentPlay.data?.dstContent))
            )
            resetPlayState()
        }
    }

    /**
     * Unlike stopPlayback, this keeps pos and data and only clears the flags and redraws that one
     * row.
     */
    private fun resetPlayState() {
        currentPlay.data?.isPlaying = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPendPlay = false
        if (currentPlay.pos != -1) {
            adapter?.notifyItemChanged(currentPlay.pos)
        }
    }

    /**
     * Called once the list has no rows left: shows the empty view and hides the confirm button.
     */
    fun updateEmptyState() {
        binding?.emptyView?.visibility = View.VISIBLE
        binding?.confirmView?.visibility = View.GONE
    }

    /**
     * Stops TTS and the player, then resets the animations directly on every bound holder instead
     * of through adapter notifications.
     */
    fun stopPlayback() {
        TtsManager.cancel()
        try {
            MediaPlayerManager.instance.stop()
        }catch (e: Exception){

        }
        currentPlay.data?.isPendPlay = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPlaying = false
        val holders = adapterLazy.value.boundHolders
        for (holder in holders) {
            if (holder is ItemViewHolder) {
                val wave = holder.getView(R.id.play_animation) as LottieAnimationView
                val alwaysInput =
                    holder.getView(R.id.done_animation) as LottieAnimationView
                val downSuccess =
                    holder.getView(R.id.download_loading) as LottieAnimationView
                // The play wave is cancelled, set to its end frame and hidden, the loading spinner
                // is hidden, and the done animation is shown.
                val item = wave
                item.cancelAnimation()
                item.progress = 1f
                downSuccess.setAlpha(0f)
                item.setAlpha(0f)
                alwaysInput.setAlpha(1f)
            }
        }
        // With pos at -1, later resetPlayState calls skip notifying any row.
        currentPlay.pos = -1
    }

    override fun initView() {
        binding?.rootLayout?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(root, 1))
        }
        binding?.cancelView?.setOnClickListener(CancelClickListener(this, 8))
        binding?.confirmView?.setOnClickListener(ConfirmClickListener(this, 5))

        // Pull-to-refresh is off; each load-more runs NextPageLoad with the view model and the
        // layout, which it can use to end the loading state.
        binding?.refreshLayout?.apply {
            setEnableRefresh(false)
            setOnLoadMoreListener { NextPageLoad(viewModel, it).run() }
        }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context)
            // 禁用条目变化动画
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            itemAnimator = null // 完全禁用动画
            // Adds 8dp spacing between rows.
            val loading = DividerBuilder(context)
            loading.spaceOverride = true
            loading.setSizeDp(8)
            loading.buildConfig()
                .addTo(this)
            // The adapter is created before observing and loading start below, so results have a
            // list to fill. bindListener wires the play and long-press handlers on each holder.
            this@HistoryFragment.adapter = BindingAdapter()
            this@HistoryFragment.adapter?.registerBinder(TextTransHistoryBean::class.java, adapterLazy.value)
            this@HistoryFragment.adapter?.bindListener = HistoryItemListener(this@HistoryFragment)
            this.adapter = this@HistoryFragment.adapter
        }
        // Tied to the activity lifecycle.
        lifecycleScope.launch {
            HistoryObserver(this@HistoryFragment).observe()
        }
        val refreshLayout = binding?.refreshLayout
        // Runs in the view model's scope rather than lifecycleScope; refreshLayout is read before
        // the launch.
        viewModel.viewModelScope.launch {
            FirstPageLoad(viewModel, refreshLayout).run()
        }
    }

    /**
     * Clears the completion listener so a late completion is not delivered to this destroyed
     * screen; a failure doing so is ignored.
     */
    override fun onDestroy() {
        popupWindow?.dismiss()
        stopPlayback()
        try {
            MediaPlayerManager.instance.player.player?.setOnCompletionListener(null)
        }catch (e: Exception){

        }

        super.onDestroy()
    }


}
