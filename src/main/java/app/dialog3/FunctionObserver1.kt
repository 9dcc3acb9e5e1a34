/*
 * Passes each observed value to the handler as a nullable SAFFileInfo, so null values reach it.
 */
package app.dialog3

import androidx.lifecycle.Observer
import com.rentetix.translator.domain.model.SAFFileInfo

class FunctionObserver1(private val callback: FileSelectedHandler) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value as SAFFileInfo?)
    }
}
