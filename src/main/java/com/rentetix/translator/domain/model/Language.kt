package com.rentetix.translator.domain.model

import java.util.Locale
import java.util.Objects

data class Language(
    val language: String,
    val name: String,
    var firstPinYin: String = "",
    var firstEn: String = "",
    var fullPinYin: String = "",
    var icon: String = "",
    var selected: Int = 0
) {
    fun isCheckLanguage(): Boolean {
        return "-1" == language
    }

    fun isSelected(): Boolean {
        return selected == 1
    }

    /**
     * Equality compares only the language code, ignoring case, so "EN" equals "en".
     */
    override fun equals(other: Any?): Boolean {
        if (language == other) return true
        if (other !is Language) return false

        return language.lowercase(Locale.ROOT) == other.language.lowercase(Locale.ROOT)
    }

    /**
     * Hashes the lowercased code only, so languages that compare equal hash the same
     * in sets and maps.
     */
    override fun hashCode(): Int {
        return Objects.hash(language.lowercase(Locale.ROOT))
    }
}
