/*
 * Handles the popup actions for one history entry. The secondary action copies the translated text
 * and confirms with a toast. The primary action runs in the fragment's lifecycle scope: it stops
 * playback if this row is playing, deletes the record by id, then removes the row from the
 * adapter.
 */
package app.translate.ui2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.media2.AppContextHolder
import app.media2.ClipboardUtils
import app.media2.ToastUtils2
import app.voice.VoiceTranslateFragment
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.AppDatabase
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean
import kotlinx.coroutines.launch
import popup.AnchorPopup

/**
 * 历史条目弹窗动作（复制/删除），负责持久化与 UI 更新。
 */
class VoiceItemActions(val bean: VoiceTransBean, val host: VoiceTranslateFragment, val position: Int) :
    AnchorPopup.AnchorListener {
    override fun onSecondary() {
        // 复制目标文本到剪贴板
        ClipboardUtils.copyToClipboard(
            AppContextHolder.context,
            bean.dstContent
        )
        ToastUtils2.showBottomToastRes(R.string.copy_success)
    }

    override fun onPrimary() {
        // 删除持久化记录并刷新列表
        host.lifecycleScope.launch {
            if (position == host.currentPlay.pos) {
                host.stopPlayback()
            }
            AppDatabase.getDatabase(AppContextHolder.context).voiceTransDao()
                .deleteId(bean.id)
            val adapter = host.historyAdapter
            if (adapter != null) {
                val items = adapter.items
                items.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Rows after the removed one shift up, so their positions are rebound. Removing
                // position 2 from six items leaves five and rebinds positions 2 to 4.
                adapter.notifyItemRangeChanged(
                    position,
                    items.size - position
                )
            }
            // A missing adapter counts as empty, so the placeholder is shown in that case too.
            val size = adapter?.items?.size ?: 0
            // 若列表为空，则显示占位图
            if (size == 0) {
                host.loadingOverlay?.view?.visibility = View.VISIBLE
            }
        }
    }
}
