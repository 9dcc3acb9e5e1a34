/*
 * Holds the lifecycle scope and the in-flight requests, keyed by job key, that the OCR coroutines
 * share; ApplyTranslationResultCoroutine removes an entry once its result is handled.
 */
package album.ocr

import androidx.lifecycle.LifecycleCoroutineScope
import com.rentetix.translator.domain.model.MultiRequestBean

class TranslateTaskHolder(val lifecycleScope: LifecycleCoroutineScope) {
    companion object {
        const val logTagId = 0
        const val TAG = "TranslateTaskHolder"
    }

    val pendingTasks = LinkedHashMap<String, MultiRequestBean>()
}
