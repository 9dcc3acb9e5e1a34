/*
 * Seeds the translation history with three zh-to-en entries on the first call, then sets a
 * preference flag so that later calls return at once.
 */
package app.core

import app.media2.AppContextHolder
import app.prefs2.TextTranslatorLanguagePrefs
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean

/**
 * Inserts three default translation history entries once; a preference
 * flag records that they have been added.
 */
object DefaultHistoryInserter {

    fun insertDefaults() {
        val prefs = TextTranslatorLanguagePrefs.instance
        // The flag is written only after all three inserts, so if an insert throws, the next call
        // inserts all the entries again from the start.
        if (prefs.getBoolean("had_add_default_history", false)) {
            return
        }

        val dao = HistoryDaoHolder.historyDao()
        dao.insert(
            TextTransHistoryBean(
                "zh", "en",
                AppContextHolder.getString(0x7F11001F),
                AppContextHolder.getString(0x7F11016E),
            ),
        )
        dao.insert(
            TextTransHistoryBean(
                "zh", "en",
                AppContextHolder.getString(0x7F11016C),
                AppContextHolder.getString(0x7F110125),
            ),
        )
        dao.insert(
            TextTransHistoryBean(
                "zh", "en",
                AppContextHolder.getString(0x7F1103AD),
                AppContextHolder.getString(0x7F110169),
            ),
        )

        prefs.putBoolean("had_add_default_history", true)
    }
}
