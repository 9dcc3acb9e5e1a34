/*
 * Queries document translation status for the given payload through the shared DocApi. Any
 * exception records a "net-err" failure on the fragment and returns null, so callers must treat
 * null as a failed query.
 */
package app.dialog3

import com.rentetix.translator.domain.model.DocTransQueryBean
import com.rentetix.translator.domain.model.TranslatorVipWrapper

import app.ui.documenthistory.DocumentTranslateFragment

import language.DocApiHolder

suspend fun fetchVip(
    payload: String,
    fragment: DocumentTranslateFragment
): TranslatorVipWrapper<DocTransQueryBean>? {
    return try {
        DocApiHolder.docApi.value.queryFileTrans(payload)
    } catch (e: Exception) {
        fragment.trackFailure("net-err")
        null
    }
}
