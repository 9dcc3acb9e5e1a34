/*
 * Sends the view model's language flow into a LanguageListCollector.
 */
package app.language

class LanguageListFlowCollector(private val dialog: SimLangChoiceDialog) {
    suspend fun collect() {
        dialog.viewModel.languageFlow.collect(LanguageListCollector(dialog))
    }
}
