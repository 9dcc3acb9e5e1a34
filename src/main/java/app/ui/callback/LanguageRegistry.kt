/*
 * Keeps two separate registries of Language entries, each keyed by language code, and turns a code
 * plus a display name into a Language. The first is the sorted list built by getAllLanguages,
 * which also refills languageMap on every call. findLanguage reads only languageMap, so it finds
 * nothing until getAllLanguages has run at least once. The second is builtinLanguages, copied into
 * languageCache on the first findCachedLanguage call and read only by that method. The two sets
 * differ in which codes they hold and in field values for the same code, so the two lookups can
 * disagree; both return a new Language and fall back to one built from the caller's code and name.
 */
package app.ui.callback

import app.media2.AppContextHolder
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.Language

/**
 * Singleton whose lists and maps are process-wide shared state. Property initializers run in
 * declaration order when the object is first touched, so every AppContextHolder.getString call in
 * builtinLanguages and commonLanguages is made once, at that moment, and those names are never
 * refreshed afterwards.
 */
object LanguageRegistry {
    // 内置语言数据（缓存使用）
    val builtinLanguages = arrayListOf(
        Language("ar-DZ", AppContextHolder.getString(R.string.arabic_algeria), "A", fullPinYin = "alabo-aerjiliya", icon = ""),
        Language("ar-AE", AppContextHolder.getString(R.string.arabic_uae), "A", fullPinYin = "alabo-alabolianhewangguo", icon = ""),
        Language("ar-EG", AppContextHolder.getString(R.string.arabic_egypt), "A", fullPinYin = "alabo-aji", icon = ""),
        Language("ar-OM", AppContextHolder.getString(R.string.arabic_oman), "A", fullPinYin = "alabo-aman", icon = ""),
        Language("ar-BH", AppContextHolder.getString(R.string.arabic_bahrain), "A", fullPinYin = "alabo-balin", icon = ""),
        Language("ar-PS", AppContextHolder.getString(R.string.arabic_palestine), "A", fullPinYin = "alabo-baleisitan", icon = ""),
        Language("ar-LB", AppContextHolder.getString(R.string.arabic_lebanon), "A", fullPinYin = "alabo-libanen", icon = ""),
        Language("ar-QA", AppContextHolder.getString(R.string.arabic_qatar), "A", fullPinYin = "alabo-kataer", icon = ""),
        Language("ar-KW", AppContextHolder.getString(R.string.arabic_kuwait), "A", fullPinYin = "alabo-keweite", icon = ""),
        Language("ar-MA", AppContextHolder.getString(R.string.arabic_morocco), "A", fullPinYin = "alabo-moluoge", icon = ""),
        Language("ar-TN", AppContextHolder.getString(R.string.arabic_tunisia), "A", fullPinYin = "alabo-tunisi", icon = ""),
        Language("ar-SA", AppContextHolder.getString(R.string.arabic_saudi), "A", fullPinYin = "alabo-shatealabo", icon = ""),
        Language("ar-IQ", AppContextHolder.getString(R.string.arabic_iraq), "A", fullPinYin = "alabo-yilake", icon = ""),
        Language("ar-IL", AppContextHolder.getString(R.string.arabic_israel), "A", fullPinYin = "alabo-yisellie", icon = ""),
        Language("ar-JO", AppContextHolder.getString(R.string.arabic_jordan), "A", fullPinYin = "alabo-yuedan", icon = ""),
        Language("pl", AppContextHolder.getString(R.string.default_poland), "B", fullPinYin = "bolan", icon = "https://cdn.example/translate/national_flag/v1/pl.jpg"),
        Language("da", AppContextHolder.getString(R.string.default_denmark), "D", fullPinYin = "danmai", icon = "https://cdn.example/translate/national_flag/v1/da.jpg"),
        Language("de", AppContextHolder.getString(R.string.default_germany), "D", fullPinYin = "deguo", icon = "https://cdn.example/translate/national_flag/v1/de.jpg"),
        Language("ru", AppContextHolder.getString(R.string.default_russia), "E", fullPinYin = "eyu", icon = "https://cdn.example/translate/national_flag/v1/ru.jpg"),
        Language("fr", AppContextHolder.getString(R.string.default_france), "F", fullPinYin = "fayu", icon = "https://cdn.example/translate/national_flag/v1/fr.jpg"),
        Language("fr-CA", AppContextHolder.getString(R.string.french_canada), "F", fullPinYin = "fayu-jianada", icon = ""),
        Language("fi", AppContextHolder.getString(R.string.default_finland), "F", fullPinYin = "fenlan", icon = "https://cdn.example/translate/national_flag/v1/fi.jpg"),
        Language("tl", AppContextHolder.getString(R.string.default_philippines), "F", fullPinYin = "feilvbin", icon = ""),
        Language("ko", AppContextHolder.getString(R.string.default_korea), "H", fullPinYin = "hanguo", icon = "https://cdn.example/translate/national_flag/v1/ko.jpg"),
        Language("nl", AppContextHolder.getString(R.string.default_netherlands), "H", fullPinYin = "helan", icon = "https://cdn.example/translate/national_flag/v1/nl.jpg"),
        Language("cs", AppContextHolder.getString(R.string.default_czech), "J", fullPinYin = "jiekeyu", icon = "https://cdn.example/translate/national_flag/v1/cs.jpg"),
        Language("hr", AppContextHolder.getString(R.string.default_croatia), "K", fullPinYin = "keluodiyayu", icon = "https://cdn.example/translate/national_flag/v1/hr.jpg"),
        Language("lv", AppContextHolder.getString(R.string.default_latvia), "L", fullPinYin = "latuoweiyayu", icon = "https://cdn.example/translate/national_flag/v1/lv.jpg"),
        Language("lo", AppContextHolder.getString(R.string.default_laos), "L", fullPinYin = "laowo", icon = ""),
        Language("ro", AppContextHolder.getString(R.string.default_romania), "L", fullPinYin = "luomaniya", icon = "https://cdn.example/translate/national_flag/v1/ro.jpg"),
        Language("ms", AppContextHolder.getString(R.string.default_malay), "M", fullPinYin = "malai", icon = "https://cdn.example/translate/national_flag/v1/ms.jpg"),
        Language("bn", AppContextHolder.getString(R.string.default_bangladesh), "M", fullPinYin = "mengjiala", icon = "https://cdn.example/translate/national_flag/v1/bn.jpg"),
        Language("bn-IN", AppContextHolder.getString(R.string.bangla_india), "M", fullPinYin = "mengjiala-yindu", icon = ""),
        Language("pt-BRA", AppContextHolder.getString(R.string.portuguese_brazil), "P", fullPinYin = "putaoyayu-baxi", icon = ""),
        Language("pt", AppContextHolder.getString(R.string.default_portugal), "P", fullPinYin = "putaoyayu", icon = "https://cdn.example/translate/national_flag/v1/pt.jpg"),
        Language("ja", AppContextHolder.getString(R.string.default_japan), "R", fullPinYin = "riyu", icon = "https://cdn.example/translate/national_flag/v1/ja.jpg"),
        Language("sv", AppContextHolder.getString(R.string.default_sweden), "R", fullPinYin = "ruidian", icon = ""),
        Language("te", AppContextHolder.getString(R.string.default_telugu), "T", fullPinYin = "tailuguyu", icon = "https://cdn.example/translate/national_flag/v1/ta.jpg"),
        Language("ta-MY", AppContextHolder.getString(R.string.tamil_malaysia), "T", fullPinYin = "taimier-malaixiya", icon = ""),
        Language("ta-LK", AppContextHolder.getString(R.string.tamil_sri_lanka), "T", fullPinYin = "taimier-sililanka", icon = ""),
        Language("ta-SG", AppContextHolder.getString(R.string.tamil_singapore), "T", fullPinYin = "taimier-xinjiapo", icon = ""),
        Language("ta", AppContextHolder.getString(R.string.default_tamil), "T", fullPinYin = "taimier-yindu", icon = "https://cdn.example/translate/national_flag/v1/ta.jpg"),
        Language("th", AppContextHolder.getString(R.string.default_thailand), "T", fullPinYin = "taiyu", icon = "https://cdn.example/translate/national_flag/v1/th.jpg"),
        Language("en", AppContextHolder.getString(R.string.english_universal), "T", fullPinYin = "tongyongyingwen", icon = ""),
        Language("tr", AppContextHolder.getString(R.string.default_turkey), "T", fullPinYin = "tuerqi", icon = "https://cdn.example/translate/national_flag/v1/tr.jpg"),
        Language("es", AppContextHolder.getString(R.string.default_spain), "X", fullPinYin = "xibanya", icon = "https://cdn.example/translate/national_flag/v1/es.jpg"),
        Language("es-AR", AppContextHolder.getString(R.string.spanish_argentina), "X", fullPinYin = "xibanya-agenting", icon = ""),
        Language("es-PY", AppContextHolder.getString(R.string.spanish_paraguay), "X", fullPinYin = "xibanya-balagui", icon = ""),
        Language("es-PA", AppContextHolder.getString(R.string.spanish_panama), "X", fullPinYin = "xibanya-banama", icon = ""),
        Language("es-PE", AppContextHolder.getString(R.string.spanish_peru), "X", fullPinYin = "xibanya-bilu", icon = ""),
        Language("es-PR", AppContextHolder.getString(R.string.spanish_puerto_rico), "X", fullPinYin = "xibanya-boduolige", icon = ""),
        Language("es-BO", AppContextHolder.getString(R.string.spanish_bolivia), "X", fullPinYin = "xibanya-boliweiya", icon = ""),
        Language("es-DO", AppContextHolder.getString(R.string.spanish_dominican), "X", fullPinYin = "xibanya-duominijiaguoheguo", icon = ""),
        Language("es-EC", AppContextHolder.getString(R.string.spanish_ecuador), "X", fullPinYin = "xibanya-eguaduoer", icon = ""),
        Language("es-COL", AppContextHolder.getString(R.string.spanish_colombia), "X", fullPinYin = "xibanya-gelunbiya", icon = ""),
        Language("es-CR", AppContextHolder.getString(R.string.spanish_costa_rica), "X", fullPinYin = "xibanya-gesidalijia", icon = ""),
        Language("es-HN", AppContextHolder.getString(R.string.spanish_honduras), "X", fullPinYin = "xibanya-hongdulasi", icon = ""),
        Language("es-US", AppContextHolder.getString(R.string.spanish_us), "X", fullPinYin = "xibanya-meiguo", icon = ""),
        Language("es-MEX", AppContextHolder.getString(R.string.spanish_mexico), "X", fullPinYin = "xibanya-moxige", icon = ""),
        Language("es-NI", AppContextHolder.getString(R.string.spanish_nicaragua), "X", fullPinYin = "xibanya-nijialagua", icon = ""),
        Language("es-SV", AppContextHolder.getString(R.string.spanish_salvador), "X", fullPinYin = "xibanya-shaerwaduo", icon = ""),
        Language("es-GT", AppContextHolder.getString(R.string.spanish_guatemala), "X", fullPinYin = "xibanya-weidimala", icon = ""),
        Language("es-VE", AppContextHolder.getString(R.string.spanish_venezuela), "X", fullPinYin = "xibanya-weineiruila", icon = ""),
        Language("es-UY", AppContextHolder.getString(R.string.spanish_uruguay), "X", fullPinYin = "xibanya-wulagui", icon = ""),
        Language("es-CL", AppContextHolder.getString(R.string.spanish_chile), "X", fullPinYin = "xibanya-zhili", icon = ""),
        Language("it", AppContextHolder.getString(R.string.default_italy), "Y", fullPinYin = "yidali", icon = "https://cdn.example/translate/national_flag/v1/it.jpg"),
        Language("hi", AppContextHolder.getString(R.string.default_hindi_india), "Y", fullPinYin = "yindiyu-yindu", icon = ""),
        Language("en-IE", AppContextHolder.getString(R.string.english_ireland), "Y", fullPinYin = "yingyu-aierlan", icon = ""),
        Language("en-AUS", AppContextHolder.getString(R.string.english_australia), "Y", fullPinYin = "yingyu-aodaliya", icon = ""),
        Language("en-PH", AppContextHolder.getString(R.string.english_philippines), "Y", fullPinYin = "yingyu-feilvbin", icon = ""),
        Language("en-GH", AppContextHolder.getString(R.string.english_ghana), "Y", fullPinYin = "yingyu-jiana", icon = ""),
        Language("en-CA", AppContextHolder.getString(R.string.english_canada), "Y", fullPinYin = "yingyu-jianada", icon = ""),
        Language("en-KE", AppContextHolder.getString(R.string.english_kenya), "Y", fullPinYin = "yingyu-kenniaya", icon = ""),
        Language("en-US", AppContextHolder.getString(R.string.english_us), "Y", fullPinYin = "yingyu-meiguo", icon = ""),
        Language("en-ZAF", AppContextHolder.getString(R.string.english_south_africa), "Y", fullPinYin = "yingyu-nanfei", icon = ""),
        Language("en-NG", AppContextHolder.getString(R.string.english_nigeria), "Y", fullPinYin = "yingyu-niriliya", icon = ""),
        Language("en-TZ", AppContextHolder.getString(R.string.english_tanzania), "Y", fullPinYin = "yingyu-tansangniya", icon = ""),
        Language("en-SG", AppContextHolder.getString(R.string.english_singapore), "Y", fullPinYin = "yingyu-xinjiabo", icon = ""),
        Language("en-NZ", AppContextHolder.getString(R.string.english_new_zealand), "Y", fullPinYin = "yingyu-xinxilan", icon = ""),
        Language("en-IND", AppContextHolder.getString(R.string.english_in), "Y", fullPinYin = "yingyu-yindu", icon = ""),
        Language("en-GBR", AppContextHolder.getString(R.string.english_uk), "Y", fullPinYin = "yingyu-yingguo", icon = ""),
        Language("vi", AppContextHolder.getString(R.string.default_vietnam), "Y", fullPinYin = "yuenanyu", icon = "https://cdn.example/translate/national_flag/v1/vi.jpg"),
        Language("zh-CHS", AppContextHolder.getString(R.string.chinese_simplified), "Z", fullPinYin = "zhongwenjianti", icon = "https://cdn.example/translate/national_flag/v1/zh.jpg"),
        Language("enzh", AppContextHolder.getString(R.string.bilingual_english_chinese), "Z", fullPinYin = "zhongyinghunhe", icon = ""),
        Language("zh-TWN", AppContextHolder.getString(R.string.chinese_taiwan), "Z", fullPinYin = "zhongguo-taiwan", icon = "")
    )

    // 常见语言
    val commonLanguages = arrayListOf(
        Language("en", AppContextHolder.getString(R.string.default_english), "Y", fullPinYin = "yingyu", icon = "https://cdn.example/translate/national_flag/v1/en.jpg"),
        createSimplifiedChinese()
    )

    // 排序后的语言列表
    val sortedLanguages = arrayListOf<Language>()

    /**
     * Builds a new instance on each call, so commonLanguages and the sorted list hold distinct
     * objects with equal fields. Its fullPinYin "zhongwen-jianti" differs from the
     * "zhongwenjianti" of the zh-CHS entry in builtinLanguages, so the two lookups return
     * different pinyin for zh-CHS.
     */
    fun createSimplifiedChinese() =
        Language("zh-CHS", AppContextHolder.getString(R.string.chinese_simplified), "Z", fullPinYin = "zhongwen-jianti", icon = "https://cdn.example/translate/national_flag/v1/zh.jpg")

    /**
     * Looks up languageCode in languageMap, which only getAllLanguages fills; called before that,
     * it always takes the fallback path. Example: findLanguage("ja", n) before getAllLanguages
     * gives Language("ja", n); afterwards it gives a copy of the sorted "ja" entry with its stored
     * name, and n is ignored. Codes absent from the sorted list, such as "fr-CA", always fall
     * back, even though builtinLanguages contains them.
     */
    fun findLanguage(languageCode: String, languageName: String): Language {
        // 查找已登记的语言
        languageMap[languageCode]?.let {
            // Passes every stored field to a new Language, so the caller never holds the
            // registered object itself and replacing a field on the result does not touch
            // languageMap or sortedLanguages. The languageName argument plays no part on this
            // path.
            return Language(it.language, it.name, it.firstPinYin, it.firstEn, it.fullPinYin, it.icon)
        }

        // 返回默认语言
        return Language(languageCode, languageName)
    }

    /**
     * Returns the shared sorted list, building it on first use. Unlike builtinLanguages, this set
     * carries plain codes such as "ar", "id" and "zh-CHT" and no regional variants. For "en" it
     * uses R.string.english, and for "de" it uses the pinyin "deyu" where builtinLanguages has
     * "deguo". The order comes entirely from LanguageComparator, applied once at build time. Every
     * call, not just the first, re-registers all entries in languageMap.
     */
    fun getAllLanguages(): ArrayList<Language> {
        // Emptiness is the only build guard. The list is filled once and reused, but if a caller
        // clears the returned list, the next call rebuilds it and reads every name through
        // getString again at that moment.
        if (sortedLanguages.isEmpty()) {
            // 首次调用时生成排序列表
            sortedLanguages.addAll(
                arrayListOf(
                    Language("ar", AppContextHolder.getString(R.string.default_arabic), "A", fullPinYin = "alaboyu", icon = "https://cdn.example/translate/national_flag/v1/ar.jpg"),
                    Language("de", AppContextHolder.getString(R.string.default_germany), "D", fullPinYin = "deyu", icon = "https://cdn.example/translate/national_flag/v1/de.jpg"),
                    Language("en", AppContextHolder.getString(R.string.english), "Y", fullPinYin = "yingyu", icon = "https://cdn.example/translate/national_flag/v1/en.jpg"),
                    Language("es", AppContextHolder.getString(R.string.default_spain), "X", fullPinYin = "xibanya", icon = "https://cdn.example/translate/national_flag/v1/es.jpg"),
                    Language("fr", AppContextHolder.getString(R.string.default_france), "F", fullPinYin = "fayu", icon = "https://cdn.example/translate/national_flag/v1/fr.jpg"),
                    Language("hi", AppContextHolder.getString(R.string.default_hindi_india), "Y", fullPinYin = "yindiyu-yindu", icon = ""),
                    Language("id", AppContextHolder.getString(R.string.default_indonesian), "Y", fullPinYin = "yinniyu", icon = "https://cdn.example/translate/national_flag/v1/id.jpg"),
                    Language("it", AppContextHolder.getString(R.string.default_italy), "Y", fullPinYin = "yidali", icon = "https://cdn.example/translate/national_flag/v1/it.jpg"),
                    Language("ja", AppContextHolder.getString(R.string.default_japan), "R", fullPinYin = "riyu", icon = "https://cdn.example/translate/national_flag/v1/ja.jpg"),
                    Language("ko", AppContextHolder.getString(R.string.default_korea), "H", fullPinYin = "hanguo", icon = "https://cdn.example/translate/national_flag/v1/ko.jpg"),
                    Language("nl", AppContextHolder.getString(R.string.default_netherlands), "H", fullPinYin = "helan", icon = "https://cdn.example/translate/national_flag/v1/nl.jpg"),
                    Language("pt", AppContextHolder.getString(R.string.default_portugal), "P", fullPinYin = "putaoya", icon = "https://cdn.example/translate/national_flag/v1/pt.jpg"),
                    Language("ru", AppContextHolder.getString(R.string.default_russia), "E", fullPinYin = "eyu", icon = "https://cdn.example/translate/national_flag/v1/ru.jpg"),
                    Language("vi", AppContextHolder.getString(R.string.default_vietnam), "Y", fullPinYin = "yuenan", icon = "https://cdn.example/translate/national_flag/v1/vi.jpg"),
                    Language("th", AppContextHolder.getString(R.string.default_thailand), "T", fullPinYin = "taiyu", icon = "https://cdn.example/translate/national_flag/v1/th.jpg"),
                    createSimplifiedChinese(),
                    Language("zh-CHT",  AppContextHolder.getString(R.string.default_traditional_chinese), "Z", fullPinYin = "zhongwen-fanti", icon = "https://cdn.example/translate/national_flag/v1/zh.jpg")
                ).sortedWith(LanguageComparator())
            )
        }
        // 将所有语言信息都登记一下
        sortedLanguages.forEach { languageMap[it.language] = it }
        // This is the registry's own mutable list, not a copy. Adding, removing or reordering its
        // elements changes what later calls return and what the next re-registration writes into
        // languageMap.
        return sortedLanguages
    }

    /**
     * Maps a language code to its sorted-list entry and holds those same objects. Only
     * getAllLanguages writes it: each call re-puts every entry by code, so for a repeated code the
     * later list entry wins. This object never removes keys, so a code that a caller drops from
     * the list stays mapped to its old entry.
     */
    val languageMap = hashMapOf<String, Language>()

    /**
     * Maps a language code to a builtinLanguages entry. It is filled lazily by findCachedLanguage
     * and is independent of languageMap and of whether getAllLanguages has run.
     */
    val languageCache = hashMapOf<String, Language>()
    /**
     * Resolves a code against the built-in variant list only. It finds regional codes such as
     * "es-MEX" or "en-GBR" that findLanguage never does, but misses codes that exist only in the
     * sorted list. Example: findCachedLanguage("id", n) returns Language("id", n) because "id" is
     * not built in, while findCachedLanguage("de", n) returns a copy with pinyin "deguo". It does
     * not depend on getAllLanguages having run.
     */
    fun findCachedLanguage(languageCode: String, languageName: String): Language {
        // The fill runs only while the map has no keys. After the first call, that happens only if
        // something outside this method has emptied the map. A map already holding even one entry
        // added elsewhere would skip the fill and leave the built-in codes unfound.
        if(languageCache.keys.isEmpty())     // 将内置语言缓存一下
        {
            // Keys are the codes of builtinLanguages, and the map stores the list's own objects.
            // An entry whose code is already present would replace the earlier one.
            builtinLanguages.forEach { languageCache[it.language] = it }
        }

        // 查找已知的语言缓存
        languageCache[languageCode]?.let {
            // Copies fields the same way findLanguage does: the caller gets a new Language
            // carrying the cached entry's fields, and languageName is ignored when the code is
            // found.
            return Language(it.language, it.name, it.firstPinYin, it.firstEn, it.fullPinYin, it.icon)
        }

        // 返回默认语言
        return Language(languageCode, languageName)
    }
}
