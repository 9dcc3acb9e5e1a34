package app.translate.ui

import app.core.HistoryDaoHolder
import app.core.LanguageRepository
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import com.rentetix.translator.domain.model.TextTranslatorBean

class SaveTextHistory(
    val owner: TranslateViewModel,
    val bean: TextTranslatorBean
) {

    /**
     * Returns the inserted row id, or 0 when either language code is invalid and nothing is
     * stored. An auto-detected source ("-1") is stored as it was sent.
     */
    suspend fun invoke(): Long {
        val source = owner.sourceLanguageCode
        val text = bean.sourceContent
        val target = owner.targetLanguageCode
        val translation = bean.targetContent
        // Both codes must pass as the translate request checks them, the source may be auto-detect.
        if (LanguageRepository.isUnknownCode(source) || LanguageRepository.isValidCode(source)) {
            if (LanguageRepository.isValidCode(target)) {
                return HistoryDaoHolder.historyDao().insert(TextTransHistoryBean(source, target, text, translation))
            }
        }
        return 0L
    }
}
