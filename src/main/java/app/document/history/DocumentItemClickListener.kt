/*
 * Opens the detail screen for a tapped document history row through BaseActivity.Launcher, passing
 * the record's source and translated text, download URL and output filename, with the final flag
 * false.
 */
package app.document.history

import android.view.View
import app.ui.documenthistory.BaseActivity
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean

class DocumentItemClickListener(
    private val viewHolder: DocumentHistoryAdapter.ItemViewHolder,
    private val bean: DocumentTransHistoryBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = viewHolder.itemView.context
        val srcText = bean.srcContent!!
        val dstText = bean.dstContent!!
        val dstUrl = bean.dstDownloadUrl!!
        val dstFilename = bean.dst_filename!!

        BaseActivity.Launcher.launch(context, srcText, dstText, dstUrl, dstFilename, false)
    }
}
