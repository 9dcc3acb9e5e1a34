/*
 * Uses String.compareTo on fullPinYin, so the order is by UTF-16 code units and letter case
 * matters.
 */
package app.ui.callback

import com.rentetix.translator.domain.model.Language

/** Orders languages by their full pinyin, which groups them under their index letters. */
class LanguageComparator : Comparator<Language> {
    override fun compare(o1: Language, o2: Language): Int = o1.fullPinYin.compareTo(o2.fullPinYin)
}
