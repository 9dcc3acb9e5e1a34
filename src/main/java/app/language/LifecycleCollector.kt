/*
 * Collects the language list while the dialog lifecycle is at least CREATED; collect() suspends
 * until the lifecycle is destroyed.
 */
package app.language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(private val dialog: SimLangChoiceDialog) {
    suspend fun collect() {
        dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            LanguageListFlowCollector(dialog).collect()
        }
    }
}
