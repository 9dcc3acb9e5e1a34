/*
 * Actions passed to the ViewModel's handleAction: four singletons with no data, and two that carry
 * the chosen language and whether it came from the recent list.
 */
package app.camera2

import com.rentetix.translator.domain.model.Language

sealed class LanguageSelectAction {

    object ResumeAction : LanguageSelectAction()
    object ClearAction : LanguageSelectAction()
    object DismissAction : LanguageSelectAction()
    object RetryAction : LanguageSelectAction()

    data class SourceLanguageAfterSelectAction (
        val isRecentList: Boolean,
        val language: Language,
    ) : LanguageSelectAction()

    data class TargetLanguageAfterSelectAction (
        val isRecentList: Boolean,
        val language: Language,
    ) : LanguageSelectAction()
}
