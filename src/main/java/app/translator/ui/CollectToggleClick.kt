/*
 * Toggles whether the latest translation history is collected. When the button is selected, the
 * matching collect rows are deleted; otherwise a new collect bean is inserted. The button's
 * selected state flips afterwards.
 */
package app.translator.ui

import android.view.View
import app.core.CoroutineDelay
import app.media2.ToastUtils2
import app.ui.texttrans.TextTransHistoryFragment
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.TextTransCollectBean

class CollectToggleClick(private val owner: TextTransHistoryFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // A bean is built only when lastIndex is -1; otherwise the tap does nothing, and the
        // button does not flip.
        val bean =
            if (CoroutineDelay.lastIndex == -1) TextTransCollectBean(CoroutineDelay.lastHistory) else null
        if (bean != null) {
            if (it.isSelected) {
                if (CoroutineDelay.lastIndex == -1) {
                    val historyId = bean.historyId
                    if (historyId != null) {
                        owner.collectDao.deleteByHistoryId(historyId.toLong())
                    }
                } else {
                    owner.collectDao.delete(bean)
                }
            } else if (owner.collectDao.insert(bean) > 0L) {
                // The success toast appears only when insert returns a positive value, but the
                // button still flips either way.
                ToastUtils2.showBottomToastRes(R.string.collect_success)
            }
            it.isSelected = !it.isSelected
        }
    }
}
