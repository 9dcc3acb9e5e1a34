/*
 * Switches the dialog between browsing and searching according to each emitted search state. Every
 * handled state hides the empty view. Null emissions and states other than -1, 0 and 1 change
 * nothing.
 */
package app.language

import android.view.View
import app.media2.KeyboardUtils.hideKeyboard
import com.bumptech.glide.Glide
import com.rentetix.translator.presentation.dialog.language.SearchData
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects

class SearchDataCollector(private val dialog: SimLangChoiceDialog) : FlowCollector<SearchData?> {
    override suspend fun emit(data: SearchData?) {
        Objects.toString(data)
        if (data == null) return

        when (data.state) {
            -1 -> { // full language list with the index bar
                dialog.itemDecoration?.enabled = true
                dialog.binding?.indexBar?.setVisibility(View.VISIBLE)
                dialog.binding?.searchResults?.setVisibility(View.GONE)
                dialog.binding?.emptyView?.setVisibility(View.GONE)
                val container = dialog.recentContainer
                if (container != null && SimLangChoiceDialog.isHistoryPage(dialog.fromPage)) {
                    dialog.mainAdapter?.addHeader(container)
                }
                dialog.languageAdapter?.setItems(dialog.viewModel.languageFlow.value)
            }

            // State 0 turns the decoration off and hides the index bar. It shows the search
            // results view, hides the keyboard and loads an image into the clear-search button.
            0 -> {
                dialog.itemDecoration?.enabled = false
                dialog.binding?.indexBar?.setVisibility(View.GONE)
                dialog.binding?.emptyView?.setVisibility(View.GONE)
                dialog.binding?.searchResults?.apply {
                    hideKeyboard(this)
                    setVisibility(View.VISIBLE)
                    dialog.binding?.clearSearchButton?.let {
                        Glide.with(it)
                            .load(2131165372)
                            .into(it)
                    }
                }
            }

            // State 1 hides every overlay, removes the adapter headers and lists data.list.
            1 -> { // search results shown in the list
                dialog.itemDecoration?.enabled = false
                dialog.binding?.indexBar?.setVisibility(View.GONE)
                dialog.binding?.searchResults?.setVisibility(View.GONE)
                dialog.binding?.emptyView?.setVisibility(View.GONE)
                dialog.mainAdapter?.clearHeaders()
                dialog.languageAdapter?.setItems(data.list)
            }
        }
    }
}
