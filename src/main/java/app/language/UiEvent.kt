/*
 * Defines the events the language screen's UI reacts to: showing the recent or supported language
 * lists, and toggling the header view, network error view and empty layout. Every event implements
 * equals and hashCode by hand over its fields, and toString names the event with its values.
 */
package app.language

import android.util.SparseArray
import com.rentetix.translator.domain.model.Language

sealed class UiEvent {
    /**
     * Equality follows List.equals, so two events with the same languages in the same order are
     * equal even when built from different lists.
     */
    class ShowRecentList(val languages: List<Language>) : UiEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowRecentList) return false
            if (languages != other.languages) return false
            return true
        }

        override fun hashCode(): Int {
            return languages.hashCode()
        }

        override fun toString(): String {
            return "ShowRecentListEvent(list=$languages)"
        }
    }

    class ShowSupportList(
        val languages: List<Language>,
        val indicatorData: SparseArray<String>?,
    ) : UiEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowSupportList) return false
            if (languages != other.languages) return false
            // SparseArray does not override equals, so this compares array identity: two events
            // built from separate arrays with the same entries are unequal.
            if (indicatorData != other.indicatorData) return false
            return true
        }

        override fun hashCode(): Int {
            var result = languages.hashCode()
            // A null indicatorData counts as 0 in the hash.
            result = 31 * result + (indicatorData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ShowSupportListEvent(list=$languages, indicatorData=$indicatorData)"
        }
    }

    class UpdateHeaderView(val isShow: Boolean) : UiEvent() {
        override fun toString(): String {
            return "UpdateHeaderViewEvent(isShow=$isShow)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateHeaderView) return false
            if (isShow != other.isShow) return false
            return true
        }

        override fun hashCode(): Int {
            // true hashes to 1 and false to 0. The three flag events share these hashes, and
            // equals still tells them apart by type.
            return if (isShow) 1 else 0
        }
    }

    class ShowNetError(val isShow: Boolean) : UiEvent() {
        override fun toString(): String {
            return "ShowNetErrorEvent(isShow=$isShow)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowNetError) return false
            if (isShow != other.isShow) return false
            return true
        }

        override fun hashCode(): Int {
            return if (isShow) 1 else 0
        }
    }

    class ShowEmptyLayout(val isShow: Boolean) : UiEvent() {
        override fun toString(): String {
            return "ShowEmptyLayoutEvent(isShow=$isShow)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowEmptyLayout) return false
            if (isShow != other.isShow) return false
            return true
        }

        override fun hashCode(): Int {
            return if (isShow) 1 else 0
        }
    }
}
