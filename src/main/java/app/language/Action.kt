/*
 * Defines the inputs sent to the language screen: an initial load carrying mode, selected code, a
 * check flag and the language list, and a search carrying its text. Both actions implement value
 * equality by hand, comparing every constructor value.
 */
package app.language

import com.rentetix.translator.domain.model.Language

sealed class Action {
    class InitData(
        val mode: Int,
        val selectedLanguageCode: String,
        val isNeedCheckLanguage: Boolean,
        list: ArrayList<Language>,
    ) : Action() {
        /**
         * The constructor's ArrayList is assigned, not copied, so later changes to that list also
         * change what equals and hashCode see.
         */
        val languages: List<Language> = list

        override fun hashCode(): Int {
            // Folds each field in with multiplier 31, counting the flag as 1 or 0. For example,
            // mode 2 with every other field hashing to 0 gives 2*31*31*31 = 59582.
            var result = mode
            result = 31 * result + selectedLanguageCode.hashCode()
            result = 31 * result + (if (isNeedCheckLanguage) 1 else 0)
            result = 31 * result + languages.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InitData) return false
            if (mode != other.mode) return false
            if (selectedLanguageCode != other.selectedLanguageCode) return false
            if (isNeedCheckLanguage != other.isNeedCheckLanguage) return false
            if (languages != other.languages) return false
            return true
        }

        override fun toString(): String {
            return "InitDataAction(mode=$mode, selectedLanguageCode=$selectedLanguageCode, isNeedCheckLanguage=$isNeedCheckLanguage, list=$languages)"
        }
    }

    class Search(val content: String) : Action() {
        override fun toString(): String {
            return "SearchAction(content=$content)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Search) return false
            if (content != other.content) return false
            return true
        }

        override fun hashCode(): Int {
            return content.hashCode()
        }
    }
}
