/*
 * Suspending check that returns true when the latest history item has at least one collect row for
 * its history id, and false when there is no latest history.
 */
package app.translator.ui

import app.core.CoroutineDelay
import app.ui.texttrans.TextTransHistoryFragment

class CollectedCheckLambda(private val owner: TextTransHistoryFragment) {
    public suspend operator fun invoke(): Boolean {
        val bean = CoroutineDelay.lastHistory
        return if (bean != null) {
            val historyId = bean.historyId
            val result = owner.collectDao.getCollectByHistoryId(historyId)
            !(result as Collection<*>).isEmpty()
        } else {
            false
        }
    }
}
