/*
 * Acts on one text history row from its anchor popup. The primary action deletes the record from
 * the database and removes the row, and the secondary action copies the translated text for VIP
 * users only; other users are sent to the VIP feature flow instead. The position, view and record
 * are fixed when the popup is built.
 */
package app.translate.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.HistoryDaoHolder
import app.core.SubscribeManager
import app.core.VipFlowHelper
import app.media2.ClipboardUtils
import app.media2.ToastUtils2
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import kotlinx.coroutines.launch
import popup.AnchorPopup

class TextHistoryItemActions(
    private val position: Int,
    private val view: View,
    private val bean: TextTransHistoryBean,
    private val fragment: HomeTextTranslationFragment
) : AnchorPopup.AnchorListener {

    override fun onPrimary() {
        fragment.lifecycleScope.launch {
            var noData = false
            if (bean != null) {
                HistoryDaoHolder.historyDao().delete(bean)
            }

            // Checked before removal: a count of 1 means this is the last row, so the empty view
            // is shown afterwards; with no adapter the check is false.
            noData = fragment.historyAdapter?.getItemCount() == 1

            fragment.historyAdapter?.removeItem(position)

            if (noData) {
                val binding = fragment.binding
                binding?.emptyView?.visibility = View.VISIBLE
            }
        }
    }

    override fun onSecondary() {
        if (!SubscribeManager.isVipUser()) {
            val context = view.context
            VipFlowHelper.openFeature(context, "text_translator")
            return
        }

        val context = view.context
        val text = bean.dstContent
        ClipboardUtils.copyText(context, text)
        ToastUtils2.showBottomToastRes(R.string.translation_copy_success)
    }
}
