/*
 * Runnable that emits the recent-language list to the view model's state flow when posted.
 */
package app.language

import com.rentetix.translator.domain.model.Language

class PostListRunnable(
    private val viewModel: LanguageSelectViewModel,
    private val recentList: List<Language>
) : Runnable {
    override fun run() {
        viewModel.viewStates.tryEmit(UiEvent.ShowRecentList(recentList))
    }
}
