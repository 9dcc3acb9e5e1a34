/*
 * Passes each observed value to the handler as a history bean list; the unchecked cast does not
 * verify element types.
 */
package app.dialog3

import androidx.lifecycle.Observer
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean

class FunctionObserver2(private val callback: HistoryListHandler) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        callback.invoke(value as List<DocumentTransHistoryBean>)
    }
}
