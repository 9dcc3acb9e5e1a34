/*
 * Sends the file's digest and name, the user's open id and the fragment's language pair to the
 * document translation API on an IO dispatcher. A reply carrying a flow number sets progress to 80
 * and starts the fragment's polling with it; a blank flow number, an unsuccessful reply or a
 * thrown exception shows the failure state, each with a reason passed to trackFailure.
 */
package app.dialog3

import com.rentetix.translator.domain.model.DocUploadFileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import language.DocApiHolder
import app.prefs2.PreferenceStore
import app.core.SubscribeManager
import app.ui.documenthistory.DocumentTranslateFragment
import app.ui.documenthistory.DocumentTranslateFragment.Companion.pollTranslation
import app.ui.documenthistory.DocumentTranslateFragment.Companion.showFailure

class UploadCoroutine(
    private val fragment: DocumentTranslateFragment,
    private val info: DocUploadFileInfo
) {
    suspend fun upload() {
        fragment.binding?.loadingAnimation?.playAnimation()

        val response = withContext(Dispatchers.IO) {
            try {
                // Without user info or an openId there, falls back to the stored device open id,
                // defaulting to an empty string.
                val openId = SubscribeManager.getUserInfo()?.openId
                    ?: PreferenceStore.instance.getString("key_device_open_id", "")
                // A null digest or filename throws at !! and lands in the catch as net-err.
                val params = mutableMapOf(
                    "digest" to info.digest!!,
                    "filename" to info.filename!!,
                    "openId" to openId,
                    "langFrom" to fragment.sourceLanguage.language,
                    "langTo" to fragment.targetLanguage.language
                )
                DocApiHolder.docApi.value.translateFile(params)
            } catch (e: Exception) {
                fragment.trackFailure("net-err")
                null
            }
        }

        if (response != null) {
            if (response.isSuccessful) {
                val flowNumber = response.result.flowNumber
                if (flowNumber.isNullOrBlank()) {
                    fragment.showFailure()
                    fragment.trackFailure("flowNumber is null")
                } else {
                    fragment.binding?.progressBar?.setProgress(80)
                    fragment.pollTranslation(flowNumber)
                }
            } else {
                fragment.showFailure()
                fragment.trackFailure("server-code-${response.ret}")
            }
        } else {
            // The request failed; its reason was already tracked in the IO block.
            fragment.showFailure()
        }
    }
}
