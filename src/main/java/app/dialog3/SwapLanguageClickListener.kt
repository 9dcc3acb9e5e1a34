package app.dialog3

import android.view.View

import app.ui.documenthistory.DocumentTranslateFragment

class SwapLanguageClickListener(
    private val fragment: DocumentTranslateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Exceptions from the source-language dialog are swallowed so the tap does nothing instead
        // of crashing.
        try {
            DocumentTranslateFragment.showSelectionDialog(
                fragment,
                true,
                fragment.sourceLanguage.language
            )
        } catch (e: Exception) {
            // Ignore exception
        }
    }
}
