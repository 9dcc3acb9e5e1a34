/*
 * An activity that shows one text-translation history entry read from shared CoroutineDelay state
 * and wires its back, copy, open, collect and retranslate actions. When lastIndex is -1, both text
 * fields show lastHistory's source and target, and a coroutine settles the collect button's
 * selected state. Any other index passes null to both fields and selects the button at once.
 * Pausing stops speech and playback, destroying clears the shared entry, and the companion helpers
 * drive the playing and loading animations.
 */
package app.ui.texttrans

import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.base.BindingActivity
import app.core.CoroutineDelay
import app.media.MediaPlayerManager
import app.media.TtsManager
import app.media2.AppContextHolder
import app.media2.CallbackExceptionHandler
import app.media2.ClickUtils
import app.media2.CoroutineCallbacks
import app.media2.StateCollectLambda
import app.media2.callbackBlock
import app.translator.ui.ClearSelectedOnError
import app.translator.ui.CollectedCheckLambda
import app.translator.ui.CollectToggleClick
import app.translator.ui.CopyResultClick
import app.translator.ui.FinishClick
import app.translator.ui.OpenResultClick
import app.translator.ui.RetranslateClick
import app.translator.ui.SelectedStateSetter
import app.ui.binding.CollectButtonHolder
import album.ocr.PhotoMatrixSyncListener
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TextTransHistoryFragment : BindingActivity<CollectButtonHolder>(R.layout.activity_text_trans_result_history) {

    var isPlaying: Boolean = false
    /**
     * Looked up lazily, so the DAO is fetched only on first access, using the app-wide context
     * rather than this activity.
     */
    val collectDao by lazy {
        AppDatabase.getDatabase(AppContextHolder.getContext()).textTransCollectDao()
    }

    override fun onPause() {
        super.onPause()
        // Speech and playback are stopped on pause, and the playback listener is dropped so no row keeps
        // showing as playing.
        TtsManager.cancel()
        val player = MediaPlayerManager.instance
        player.stop()
        player.player.listener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only lastHistory is cleared here; lastIndex keeps its value.
        CoroutineDelay.lastHistory = null
    }

    override fun initView() {
        binding?.rootLayout?.let { layout ->
            ViewCompat.setOnApplyWindowInsetsListener(layout, PhotoMatrixSyncListener(this, layout))
        }
        binding?.backButton?.let { button ->
            ClickUtils.bindClick(button, FinishClick(this))
        }
        // takeIf yields null unless lastIndex is -1, so for any saved index this field is given
        // null instead of lastHistory's text.
        binding?.srcText?.setText(
            CoroutineDelay.lastHistory
                .takeIf { CoroutineDelay.lastIndex == -1 }
                ?.srcContent
        )
        binding?.dstText?.setText(
            CoroutineDelay.lastHistory
                .takeIf { CoroutineDelay.lastIndex == -1 }
                ?.dstContent
        )
        binding?.copyButton?.let { button ->
            ClickUtils.bindClick(button, CopyResultClick)
        }
        binding?.openButton?.let { button ->
            ClickUtils.bindClick(button, OpenResultClick)
        }
        // For -1 the selected state comes from a Boolean callback set launched on lifecycleScope,
        // which is cancelled when the lifecycle ends. The same callbacks back the coroutine's
        // exception handler.
        if (CoroutineDelay.lastIndex == -1) {
            val mainDispatcher = Dispatchers.Main
            val callbacks = CoroutineCallbacks<Boolean>()
            callbacks.block = callbackBlock { CollectedCheckLambda(this).invoke() }
            callbacks.onSuccess = SelectedStateSetter(this)
            callbacks.onError = ClearSelectedOnError(this)
            lifecycleScope.launch(
                CallbackExceptionHandler(callbacks),
                block = StateCollectLambda(mainDispatcher, callbacks),
            )
        } else {
            // Any other index starts the button selected, with no coroutine launched.
            binding?.collectButton?.isSelected = true
        }
        binding?.collectButton?.let { button ->
            ClickUtils.bindClick(button, CollectToggleClick(this))
        }
        // The loading view itself carries the retranslate click, and a view at alpha 0 still
        // receives clicks, so it stays tappable after loading ends.
        binding?.loadingView?.let { view ->
            ClickUtils.bindClick(view, RetranslateClick(this))
        }
    }

    companion object {
        const val TEXT_INIT_FLAG: Int = 0

        @JvmStatic
        fun updatePlayingAnimation(activity: TextTransHistoryFragment, playing: Boolean) {
            activity.binding?.animationView?.let { view ->
                if (playing) {
                    view.setProgress(0f)
                    view.alpha = 1f
                    view.playAnimation()
                } else {
                    view.pauseAnimation()
                    view.cancelAnimation()
                    view.alpha = 0f
                }
            }
        }

        @JvmStatic
        fun updateLoadingAnimation(activity: TextTransHistoryFragment, loading: Boolean) {
            activity.binding?.loadingView?.let { view ->
                if (loading) {
                    view.visibility = 0
                    view.alpha = 1f
                    view.playAnimation()
                } else {
                    view.alpha = 0f
                    view.pauseAnimation()
                }
            }
        }
    }
}
