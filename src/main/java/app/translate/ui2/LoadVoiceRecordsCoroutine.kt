/*
 * Reads every saved voice translation record off the main thread and publishes the list through
 * targetFlow, replacing any list it held.
 */
package app.translate.ui2

import app.media2.AppContextHolder
import com.rentetix.translator.data.source.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 从本地数据库加载语音翻译历史的协程包装。
 */
class LoadVoiceRecordsCoroutine(val viewModel: VoiceTransViewModel) {
    suspend fun load() {
        // 在 IO 线程读取全部语音翻译记录
        val allRecords = withContext(Dispatchers.IO) {
            AppDatabase.getDatabase(AppContextHolder.context).voiceTransDao().getAll()
        }
        // This runs after withContext returns, back on the caller's dispatcher.
        viewModel.targetFlow.value = allRecords
    }
}
