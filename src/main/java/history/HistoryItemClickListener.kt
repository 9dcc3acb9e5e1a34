/*
 * Keeps one row's position and bean. Each click starts HistoryItemActions.deleteItem in the host
 * fragment's lifecycleScope, so the work is cancelled when that lifecycle is destroyed.
 */
package history

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.history.HistoryFragment
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import kotlinx.coroutines.launch

/**
 * 在 host 的 lifecycleScope 中处理所选的历史条目
 */
class HistoryItemClickListener(
    private val position: Int,
    private val bean: TextTransHistoryBean,
    private val host: HistoryFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        host.lifecycleScope.launch {
            app.history.HistoryItemActions(position, bean, host).deleteItem()
        }
    }

}
