/*
 * Saves each new translation from the view model's source flow as a VoiceTransBean row and appends
 * it to the history list. A new result calls VipFlowHelper.showRemainingCount, then runs a
 * database insert and an adapter insert, starts speech when autoPlay is on, and scrolls to the
 * end.
 */
package app.translate.ui2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.media.TtsManager
import app.core.VipFlowHelper
import app.media2.AppContextHolder
import app.voice.CurrentPlayBean
import app.voice.VoiceTranslateFragment
import com.rentetix.translator.data.source.local.database.AppDatabase
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean

/**
 * This variable is file-level, so every fragment instance shares it and it survives collection
 * restarts. An emission of the same object (===) is skipped, so it is never saved or added twice.
 */
private var lastHandledTrans: Any? = null

suspend fun VoiceTranslateFragment.collectVoiceTrans() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.sourceFlow.collect { transData ->
            transData?.let { trans ->
                if (trans === lastHandledTrans) return@let
                lastHandledTrans = trans
                VipFlowHelper.showRemainingCount()
                val item = VoiceTransBean(
                    0L,
                    srcCode = trans.srcCode,
                    dstCode = trans.dstCode,
                    srcContent = trans.srcContent,
                    dstContent = trans.dstContent,
                    isLeft = trans.isLeft
                )
                // Row id 0L is passed before insert and the id Room gives is kept; the item saved is
                // the same one added to the list and played below.
                item.id = AppDatabase.getDatabase(AppContextHolder.getContext()).voiceTransDao().insert(item)
                historyAdapter?.let { adapter ->
                    val start = adapter.items.size
                    adapter.items.add(item)
                    // Appends one row: with 3 items, start is 3 and the inserted range is (3, 1).
                    adapter.notifyItemRangeInserted(start, adapter.items.size - start)
                }
                if (autoPlay) {
                    item.isPendPlay = true
                    item.isDowning = true
                    context?.let {
                        TtsManager.speak(it, item.dstCode!!, item.dstContent, ttsUploadCallback)
                    }
                    // This is the index of the item just appended, for example 4 when the list now
                    // holds 5, or -1 if there is no adapter.
                    val position = (historyAdapter?.items?.size ?: 0) - 1
                    currentPlay = CurrentPlayBean(position, item)
                }
                val itemCount = historyAdapter?.items?.size ?: 0
                binding?.emptyView?.visibility = View.GONE
                // With no adapter the row count is 0, so no scroll happens; the empty view is
                // hidden either way.
                if (itemCount != 0) {
                    binding?.recyclerView?.scrollToPosition(itemCount - 1)
                }
            }
        }
    }
}
