/*
 * Sends batch and single text translations through TranslateApi and reports each outcome through
 * caller-supplied callbacks rather than return values. Both suspend methods create the shared
 * service on first use and build a request body from the params' source, target and content. They
 * then map the NetworkResult: translations go to onSuccessCallback, while empty results, HTTP
 * exceptions, other exceptions and server errors each go to onErrorCallback with a code and a
 * message. A null result from the let block reports UNKNOWN with code -1.
 */
package language

import app.floating.view.FullScreenTranslateFailure
import api.TranslateApi
import app.network.ApiClient
import com.rentetix.translator.domain.model.TextTranslatorBean
import com.rentetix.translator.domain.model.TextTranslatorListBean
import com.rentetix.translator.domain.model.TextTranslatorListRequestBody
import com.rentetix.translator.domain.model.TextTranslatorListRequestParams
import com.rentetix.translator.domain.model.TextTranslatorRequestBody
import com.rentetix.translator.domain.model.TextTranslatorRequestParams
import net.elrarix.NetworkResult
import app.network.error.HttpException
import constants.ErrorMessages

class TranslationRepository {

    /**
     * Shared by both methods; whichever method runs first creates it from ApiClient's Retrofit
     * instance, and later calls reuse it.
     */
    private var translateApi: TranslateApi? = null

    // 批量文本翻译接口
    suspend fun translateList(
        textTranslatorListRequest: TextTranslatorListRequestParams,
        onSuccessCallback: (TextTranslatorListBean) -> Unit,
        onErrorCallback: FullScreenTranslateFailure
    ) {
        if (translateApi == null) {
            translateApi = ApiClient.lazyInstance.value.retrofit.create(TranslateApi::class.java)
        }
        val response = translateApi?.translateBatch(
            TextTranslatorListRequestBody(
                source = textTranslatorListRequest.sourceCode,
                target = textTranslatorListRequest.targetCode,
                q = textTranslatorListRequest.content
            )
        )

        // If the let block yields null, as it does for a null response, the run block at the end
        // reports UNKNOWN with -1.
        response?.let { networkResult ->
            when (networkResult) {
                is NetworkResult.Success -> {
                    val result = networkResult.body.result?.translations
                    // A missing result, null translations or an empty list all report
                    // TRANS_CONTENT_NULL with code -1 instead of an empty success.
                    if (result.isNullOrEmpty()) {
                        onErrorCallback(
                            -1,
                            ErrorMessages.TRANS_CONTENT_NULL
                        )
                    } else {
                        result.toString()
                        // mapNotNull drops entries without translatedText, so targetContentList
                        // can be shorter than the source content list; for example, three inputs
                        // with one null translation give two outputs.
                        val transResult = result.mapNotNull {
                            it.translatedText
                        }
                        onSuccessCallback(
                            TextTranslatorListBean(
                                targetContentList = transResult,
                                sourceContentList = textTranslatorListRequest.content,
                            )
                        )
                    }
                }

                is NetworkResult.Failure.ExceptionFailure -> {
                    // An HttpException passes its status code and its message, or an empty string
                    // if the message is null; any other exception maps to -1 with NET_EXCEPTION.
                    if (networkResult.exception is HttpException) {

                        onErrorCallback(
                            (networkResult.exception as HttpException).statusCode,
                            networkResult.exception.message ?: ""
                        )
                    } else {
                        onErrorCallback(
                            -1,
                            ErrorMessages.NET_EXCEPTION
                        )
                    }
                    networkResult.message
                }

                is NetworkResult.Failure.ServerErrorFailure -> {
                    networkResult.code
                    networkResult.errorBody
                    // A server error forwards the response code with the fixed NET_ERROR message.
                    onErrorCallback(
                        networkResult.code,
                        ErrorMessages.NET_ERROR
                    )
                }
            }
        } ?: run {
            onErrorCallback(
                -1,
                ErrorMessages.UNKNOWN
            )
        }
    }

    // 单文本翻译接口
    suspend fun translate(
        textTranslatorRequest: TextTranslatorRequestParams,
        onSuccessCallback: (TextTranslatorBean) -> Unit,
        onErrorCallback: (Int, String) -> Unit
    ) {
        if (translateApi == null) {
            translateApi = ApiClient.lazyInstance.value.retrofit.create(TranslateApi::class.java)
        }
        // The params are copied into locals so the original content can be echoed back as
        // sourceContent on success.
        val targetLanguage = textTranslatorRequest.targetCode
        val resultBody = textTranslatorRequest.content
        val sourceLanguage = textTranslatorRequest.sourceCode

        val response = translateApi?.translateText(
            TextTranslatorRequestBody(
                source = sourceLanguage,
                target = targetLanguage,
                q = resultBody
            )
        )

        response?.let { netWorkResult ->
            when (netWorkResult) {
                is NetworkResult.Success -> {
                    // A null result and an empty translations list both report NET_EXCEPTION with
                    // -1; otherwise only the first translation is used, paired with the original
                    // content.
                    netWorkResult.body.result?.let { result ->
                        val translatedTextList = result.translations
                        if (translatedTextList.isNotEmpty()) {
                            translatedTextList.first().translatedText
                            onSuccessCallback(
                                TextTranslatorBean(targetContent = translatedTextList.first().translatedText, sourceContent = resultBody)
                            )
                        } else {
                            onErrorCallback(-1, ErrorMessages.NET_EXCEPTION)
                        }
                    } ?: run {
                        onErrorCallback(-1, ErrorMessages.NET_EXCEPTION)
                    }
                }
                is NetworkResult.Failure.ExceptionFailure -> {
                    // Uses the same exception mapping as translateList: the HTTP status code and
                    // message, or -1 with NET_EXCEPTION for any other exception.
                    if (netWorkResult.exception is HttpException) {
                        onErrorCallback((netWorkResult.exception as HttpException).statusCode, netWorkResult.exception.message ?: "")
                    } else {
                        onErrorCallback(-1, ErrorMessages.NET_EXCEPTION)
                    }
                    netWorkResult.message
                }
                is NetworkResult.Failure.ServerErrorFailure -> {
                    // Server errors report their response code with NET_ERROR, as in
                    // translateList.
                    onErrorCallback(netWorkResult.code, ErrorMessages.NET_ERROR)
                    netWorkResult.code
                    netWorkResult.errorBody
                }
            }
        } ?: run {
            onErrorCallback(-1, ErrorMessages.UNKNOWN)
        }
    }
}
