/*
 * Passes each observed value to the source-language handler as a non-null Language; a null value
 * fails the cast.
 */
package app.dialog3

import androidx.lifecycle.Observer
import com.rentetix.translator.domain.model.Language

class FunctionObserver3(private val callback: SourceLanguageSelectedHandler) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value as Language)
    }
}
