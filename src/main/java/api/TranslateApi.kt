/*
 * Declares Retrofit endpoints to list the languages available for a target and to translate one
 * text or a batch of texts. Each result comes wrapped in NetworkResult, so the caller branches on
 * success or failure values, as LanguageLoader does. Every path starts with a slash, so Retrofit
 * resolves it from the host root and ignores any path in the base URL.
 */
package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.rentetix.translator.domain.model.LanguagesBean
import com.rentetix.translator.domain.model.TextTranslatorListRequestBody
import com.rentetix.translator.domain.model.TextTranslatorRequestBody
import com.rentetix.translator.domain.model.TranslatorResultBean
import com.rentetix.translator.domain.model.TranslatorWrapper

import net.elrarix.NetworkResult

interface TranslateApi {

    /**
     * 查询所有语言
     */
    @GET(value = "/google/translate/languages")
    suspend fun getLanguages(@Query("target") target: String):
            NetworkResult<TranslatorWrapper<LanguagesBean>>

    /**
     * 文本翻译 - 多个文本
     */
    @POST("/google/translate/keys")
    suspend fun translateBatch(@Body body: TextTranslatorListRequestBody):
            NetworkResult<TranslatorWrapper<TranslatorResultBean>>

    /**
     * 文本翻译 - 一个文本
     */
    @POST("/google/translate/v2")
    suspend fun translateText(@Body body: TextTranslatorRequestBody):
            NetworkResult<TranslatorWrapper<TranslatorResultBean>>

}
