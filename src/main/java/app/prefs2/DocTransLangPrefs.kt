/*
 * Ties a KeyValueStore to a separate preference file, reached through one lazily built instance.
 */
package app.prefs2

/**
 * 文档翻译-语种列表
 */
class DocTransLangPrefs : KeyValueStore() {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DocTransLangPrefs()
        }
    }

    override fun prefsName(): String {
        return "zyfyt_doc_trans_lang_sp"
    }
}
