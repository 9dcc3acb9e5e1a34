package app.core

import android.text.TextUtils
import app.media2.AppContextHolder
import app.prefs2.AllLanguagePrefs
import app.prefs2.AppConfigPrefs
import com.google.gson.reflect.TypeToken
import com.rentetix.translator.domain.model.Language
import app.util2.JsonUtils
import org.json.JSONException
import java.util.Locale

/**
 * Lazy-singleton language repository.  Holds a cache of languages
 * loaded from JSON preferences, resolves "-1" codes to the
 * auto-detect language and builds the static
 * "recent languages" sentinel.
 */
class LanguageRepository {

    /** Raw list loaded from preferences. */
    val languages = ArrayList<Language>()

    /** Lookup cache, keyed by language code. */
    val languageMap = HashMap<String, Language>()

    /**
     * Resolves a language code to a [Language].  Returns the
     * auto-detect language for "-1"; a cached entry is returned as a copy.
     *
     * @param languageCode the language code
     * @param languageName the fallback display name if the code
     *      isn't found in the cache
     */
    fun resolveLanguage(languageCode: String, languageName: String): Language {
        // "-1" never reaches the cache; it always yields a fresh auto-detect entry.
        if (TextUtils.equals(languageCode, "-1")) {
            return Language(
                "-1",
                AppContextHolder.getString(0x7F11015D),
                "☆",
                "",
                "jcyy",
            )
        }
        // A copy is returned so callers can mutate it without altering the cached instance.
        val cached = languageMap[languageCode]
        if (cached != null) {
            return Language(
                cached.language,
                cached.name,
                cached.firstPinYin,
                cached.firstEn,
                cached.fullPinYin,
                cached.icon,
            )
        }
        // Unknown codes get an empty pinyin key, except zh and en, which get fixed keys.
        var pinyin = ""
        if (languageCode == "zh") pinyin = "Z"
        if (languageCode == "en") pinyin = "Y"
        return Language(languageCode, languageName, pinyin)
    }

    /**
     * Looks up a language by code.  Returns the canonical object
     * from the in-memory cache if found, otherwise the auto-detect language.
     */
    fun findLanguage(code: String): Language {
        // Null, empty and "-1" codes all fall back to auto-detect.
        if (code.isNullOrEmpty() || "-1" == code) {
            return holder().resolveLanguage(
                "-1",
                AppContextHolder.getString(0x7F11015D),
            )
        }
        val byMap = languageMap[code]
        // Unlike resolveLanguage, this returns the cached instance itself, not a copy.
        if (byMap != null) return byMap

        // Linear scan covers entries present in the list but absent from the map.
        for (i in languages.indices) {
            val candidate = languages[i]
            if (TextUtils.equals(code, candidate.language)) {
                return candidate
            }
        }
        // Unknown codes fall back to auto-detect rather than failing.
        return holder().resolveLanguage(
            "-1",
            AppContextHolder.getString(0x7F11015D),
        )
    }

    /**
     * Reloads the language list from preferences when the app version tag
     * is "10001_1.0.1", replacing the in-memory list and cache.
     */
    /** Replaces the list and the lookup cache with a freshly fetched list. */
    fun setLanguages(list: List<Language>) {
        languageMap.clear()
        for (lang in list) {
            languageMap[lang.language] = lang
        }
        languages.clear()
        languages.addAll(list)
    }

    fun loadLanguages(): ArrayList<Language> {
        // Reload happens only when the stored version tag equals this exact value; otherwise the
        // current list is returned unchanged.
        val cached = TextUtils.equals(
            "10001_1.0.1",
            AppConfigPrefs.getInstance().getAppCurrentVersionTag(),
        )
        if (!cached) return languages

        val json = AllLanguagePrefs.instance
            .getString("all_language_list", "")
        // Empty JSON keeps the existing list and cache.
        if (TextUtils.isEmpty(json)) return languages

        try {
            val parsed: List<Language> = JsonUtils.json2Bean(
                json,
                object : TypeToken<List<Language>>() {},
            )
            if (parsed == null) return languages

            // Map and list are cleared and refilled only after a successful parse, so a bad
            // payload leaves both intact.
            languageMap.clear()
            for (i in parsed.indices) {
                val lang = parsed[i]
                // On duplicate codes the later entry wins in the map, while the list keeps both.
                languageMap[lang.language] = lang
            }
            languages.clear()
            languages.addAll(parsed)
            return languages
        } catch (e: JSONException) {
            e.message
            return languages
        }
    }

    /** Companion with thread-safe lazy singleton. */
    companion object {

        /**
         * Synchronized so concurrent first calls create a single repository.
         */
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LanguageRepository()
        }

        /** Returns the singleton instance. */
        fun holder(): LanguageRepository {
            return instanceLazy.value
        }

        // The same singleton, under the other names its callers use.
        @get:JvmName("instance")
        val instance: LanguageRepository get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): LanguageRepository = instanceLazy.value

        @JvmStatic
        fun requireInstance(): LanguageRepository = instanceLazy.value

        /** Returns true if [code] is unknown / auto-detect. */
        fun isUnknownCode(code: String): Boolean = TextUtils.equals(code, "-1")

        /** Returns true if code is zh. */
        fun isChinese(code: String): Boolean = "zh".lowercase(Locale.ROOT) == code.lowercase(Locale.ROOT)

        /**
         * "-2" marks the recent-languages group; the label doubles as its pinyin key so it sorts
         * under that heading.
         */
        fun recentLanguage(): Language {
            val recentLabel = AppContextHolder.getString(0x7F1101FB)
            return Language("-2", recentLabel, recentLabel)
        }

        /** Returns true if the code is a real language (not unknown). */
        fun isValidCode(code: String): Boolean = !code.isNullOrEmpty() && !TextUtils.equals(code, "-1")
    }

    /** Holder of the singleton: LanguageRepository.InstanceHolder.getInstance(). */
    object InstanceHolder {
        @JvmStatic
        fun getInstance(): LanguageRepository = instanceLazy.value
    }
}
