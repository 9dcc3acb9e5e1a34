package com.rentetix.translator.presentation.dialog.language

import com.rentetix.translator.domain.model.Language

/**
 * One language-search result for the language dialog: [state] -1 is the cleared search (full list),
 * 0 a search in progress, 1 the matches in [list].
 */
data class SearchData(
    val list: List<Language>?,
    val state: Int
)
