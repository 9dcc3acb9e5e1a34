/*
 * Keeps the five most recent source and target languages of the text translator, newest first,
 * with each list mirrored as JSON in TextTranslatorLanguagePrefs. It also counts free translations
 * against a limit of 3. Load methods rebuild the in-memory lists from preferences, while add and
 * move methods change a list and write it back. The free-use count is read from preferences once,
 * then kept in memory and written on each increment. A single shared instance is created on first
 * use.
 */
package app.core

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.rentetix.translator.domain.model.Language
import app.prefs2.TextTranslatorLanguagePrefs
import app.util2.JsonUtils
import org.json.JSONException

class LanguageHistory {

    /**
     * -1 means the count has not yet been read; isFreeQuotaAvailable replaces it with the stored
     * count on first use.
     */
    var freeUsedCount: Int = -1

    /**
     * Replaces sourceHistory with the stored list and returns that same list object, so callers
     * also see later in-place changes. Entries missing an icon or firstPinYin are swapped for the
     * LanguageRepository version resolved from their code and name. An empty stored string skips
     * loading, and a JSONException is caught, so the list is returned as it stands.
     */
    fun loadSourceHistory(): ArrayList<Language> {
        val jsonString = TextTranslatorLanguagePrefs.getInstance().getString("text_source_recent_history_list", "")
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                val list = JsonUtils.fromJson(jsonString, object : TypeToken<List<Language>>() {}) as List<Language>
                if (list != null) {
                    sourceHistory.clear()
                    for (item in list) {
                        val language = if (TextUtils.isEmpty(item.icon) || TextUtils.isEmpty(item.firstPinYin)) {
                            LanguageRepository.getInstance().resolveLanguage(item.language, item.name)
                        } else {
                            item
                        }
                        sourceHistory.add(language)
                    }
                }
            } catch (e: JSONException) {
                val message = e.message
            }
        }
        return sourceHistory
    }

    /**
     * Ignores codes LanguageRepository rejects; otherwise it resolves the full Language and
     * records it at the head of the source history.
     */
    fun addSourceLanguage(sourceLanguageCode: String, sourceLanguageName: String) {
        if (!LanguageRepository.isValidCode(sourceLanguageCode)) return
        val language = LanguageRepository.getInstance().resolveLanguage(sourceLanguageCode, sourceLanguageName)
        addSourceHistory(language)
    }

    /**
     * Works like loadSourceHistory, but for targetHistory and its own preference key.
     */
    fun loadTargetHistory(): ArrayList<Language> {
        val jsonString = TextTranslatorLanguagePrefs.getInstance().getString("text_target_recent_history_list", "")
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                val list = JsonUtils.fromJson(jsonString, object : TypeToken<List<Language>>() {}) as List<Language>
                if (list != null) {
                    targetHistory.clear()
                    for (item in list) {
                        val language = if (TextUtils.isEmpty(item.icon) || TextUtils.isEmpty(item.firstPinYin)) {
                            LanguageRepository.getInstance().resolveLanguage(item.language, item.name)
                        } else {
                            item
                        }
                        targetHistory.add(language)
                    }
                }
            } catch (e: JSONException) {
                val message = e.message
            }
        }
        return targetHistory
    }

    fun addTargetLanguage(targetLanguageCode: String, targetLanguageName: String) {
        if (!LanguageRepository.isValidCode(targetLanguageCode)) return
        val language = LanguageRepository.getInstance().resolveLanguage(targetLanguageCode, targetLanguageName)
        addTargetHistory(language)
    }

    /**
     * Loads "free_used_count" only while the field is still -1, then allows use while fewer than 3
     * are counted. For example, a count of 2 gives true and a count of 3 gives false.
     */
    fun isFreeQuotaAvailable(): Boolean {
        if (freeUsedCount == -1) {
            freeUsedCount = TextTranslatorLanguagePrefs.getInstance().preferences().getInt("free_used_count", 0)
        }
        return freeUsedCount < 3
    }

    fun canUseFreeTrial(): Boolean = isFreeQuotaAvailable()

    /** Counts one free translation and stores the count under "free_used_count". */
    fun incrementFreeUsage() {
        // Called so the stored count is loaded first; the increment then starts from the saved
        // value rather than from -1.
        isFreeQuotaAvailable()
        freeUsedCount++
        TextTranslatorLanguagePrefs.getInstance().putInt("free_used_count", freeUsedCount)
    }

    /** Free translations left of the 3; never below 0. */
    val remainingFreeUsages: Int
        get() {
            // Loads the count first; with 4 used, 3 - 4 = -1 is clamped to 0.
            isFreeQuotaAvailable()
            return maxOf(0, 3 - freeUsedCount)
        }

    /**
     * A language already present, judged by Language equality, is only moved to the head. A new
     * one is inserted at index 0, and when that makes 6 entries the last, oldest entry is dropped.
     * For example, five saved languages plus a new one keeps the newest five.
     */
    fun addSourceHistory(language: Language) {
        if (sourceHistory.contains(language)) {
            val moveToTop = language.toString()
            moveSourceHistoryToTop(language)
            return
        }
        sourceHistory.add(0, language)
        if (sourceHistory.size > 5) {
            sourceHistory.removeLast()
        }
        TextTranslatorLanguagePrefs.getInstance().putString("text_source_recent_history_list", JsonUtils.toJson(sourceHistory))
    }

    /**
     * Writes preferences only when the language was found and removed; an absent language changes
     * nothing.
     */
    fun moveSourceHistoryToTop(language: Language) {
        if (sourceHistory.remove(language)) {
            sourceHistory.add(0, language)
            TextTranslatorLanguagePrefs.getInstance().putString("text_source_recent_history_list", JsonUtils.toJson(sourceHistory))
        }
    }

    /**
     * Mirrors addSourceHistory for targetHistory, with the same cap of 5 entries.
     */
    fun addTargetHistory(language: Language) {
        if (targetHistory.contains(language)) {
            val moveToTop = language.toString()
            moveTargetHistoryToTop(language)
            return
        }
        targetHistory.add(0, language)
        if (targetHistory.size > 5) {
            targetHistory.removeLast()
        }
        TextTranslatorLanguagePrefs.getInstance().putString("text_target_recent_history_list", JsonUtils.toJson(targetHistory))
    }

    fun moveTargetHistoryToTop(language: Language) {
        if (targetHistory.remove(language)) {
            targetHistory.add(0, language)
            TextTranslatorLanguagePrefs.getInstance().putString("text_target_recent_history_list", JsonUtils.toJson(targetHistory))
        }
    }

    /**
     * Live lists, newest first, filled by the load methods and changed in place by the add and
     * move methods.
     */
    val sourceHistory: ArrayList<Language> = ArrayList()
    val targetHistory: ArrayList<Language> = ArrayList()

    companion object {
        // Stores the chosen language itself as JSON, under keys separate from the history lists.
        fun saveSourceLanguage(language: Language) {
            TextTranslatorLanguagePrefs.getInstance().putString("text_source_language", JsonUtils.toJson(language))
        }

        fun saveTargetLanguage(language: Language) {
            TextTranslatorLanguagePrefs.getInstance().putString("text_target_language", JsonUtils.toJson(language))
        }

        // The JvmName keeps this getter from clashing with getInstance() on the JVM. SYNCHRONIZED
        // lazy builds exactly one instance even when threads race on first access.
        @get:JvmName("instanceValue")
        val instance: LanguageHistory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LanguageHistory()
        }

        /** The shared instance, for callers that fetch it as getInstance(). */
        @JvmStatic
        fun getInstance(): LanguageHistory = instance
    }
}
