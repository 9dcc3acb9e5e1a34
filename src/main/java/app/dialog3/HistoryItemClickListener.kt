/*
 * Click handler for a history row. It reads the bean bound to the holder and opens the viewer
 * through BaseActivity.Launcher with the fragment, the source and result contents, the download
 * URL, the result file name and a final false flag.
 */
package app.dialog3

import android.view.View
import app.binding2.ItemViewHolder
import app.ui.documenthistory.AiChatFragment
import app.ui.documenthistory.BaseActivity
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean

class HistoryItemClickListener(
    private val holder: ItemViewHolder,
    private val viewModel: AiChatFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // These non-null assertions throw if the row has no bean or any of the four fields is
        // null.
        val item = (holder.data as DocumentTransHistoryBean?)!!
        val srcContent = item.srcContent!!
        val dstContent = item.dstContent!!
        val dstDownloadUrl = item.dstDownloadUrl!!
        val originalText = item.dst_filename!!
        BaseActivity.Launcher.launch(
            viewModel,
            srcContent,
            dstContent,
            dstDownloadUrl,
            originalText,
            false
        )
    }
}
