/*
 * Sends the view model's search flow into a SearchDataCollector.
 */
package app.language

class SearchFlowCollector(private val dialog: SimLangChoiceDialog) {
    suspend fun collect() {
        dialog.viewModel.searchFlow.collect(SearchDataCollector(dialog))
    }
}
