/*
 * Calls the voice translation DAO's delete on the IO dispatcher, then empties the fragment's
 * history adapter and shows its loading overlay.
 */
package app.translate.ui2

import android.view.View
import app.media2.AppContextHolder
import app.voice.VoiceTranslateFragment
import com.rentetix.translator.data.source.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearVoiceListCoroutine(val fragment: VoiceTranslateFragment) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            AppDatabase.getDatabase(AppContextHolder.context)
                .voiceTransDao()
                .delete()
        }
        // This resumes on the caller's context once withContext returns, so these view updates
        // assume the caller runs on the main thread.
        fragment.run {
            historyAdapter?.run {
                items.clear()
                notifyDataSetChanged()
            }
            loadingOverlay?.view?.visibility = View.VISIBLE
        }
    }
}
