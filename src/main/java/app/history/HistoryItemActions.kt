/*
 * Handles the actions for one history row chosen from its anchor popup. The secondary action
 * copies the translated text and shows a toast. The primary action asks for confirmation in a
 * TipDialogFragment whose confirm listener gets the same position, bean and screen. deleteItem
 * removes the row from the database, its collected entries by historyId, and the list, and shows
 * the empty state once no rows remain.
 */
package app.history

import app.dialog.TipDialogFragment
import app.media2.AppContextHolder
import app.media2.ClipboardUtils
import app.media2.ToastUtils2
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import history.HistoryItemClickListener
import popup.AnchorPopup

class HistoryItemActions(
    val position: Int,
    val bean: TextTransHistoryBean,
    val fragment: HistoryFragment
) : AnchorPopup.AnchorListener {
    override fun onSecondary() {
        ClipboardUtils.copyText(AppContextHolder.context, bean.dstContent)
        ToastUtils2.showBottomToastRes(R.string.toast_copy_mt)
    }

    override fun onPrimary() {
        TipDialogFragment().apply {
            setTitle(fragment.getString(R.string.dialog_delete_history))
            confirmListener = HistoryItemClickListener(position, bean, fragment)
        }.showIn(fragment)
    }

    fun deleteItem() {
        // Stops playback if the deleted row is the one playing; this sets pos to -1 so callbacks
        // do not redraw a position that now points at another row.
        if (position == fragment.currentPlay.pos) {
            fragment.stopPlayback()
        }
        fragment.dao.delete(bean)
        fragment.viewModel.collectDao.deleteByHistoryId(bean.historyId)
        fragment.adapter?.removeItem(position)
        // A null adapter counts as zero rows, so the empty state is shown too.
        if ((fragment.adapter?.itemCount ?: 0) == 0) {
            fragment.updateEmptyState()
        }
    }
}
