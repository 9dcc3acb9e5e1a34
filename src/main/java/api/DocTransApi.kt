package api

import annotations.LogHeadersOnly
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import com.rentetix.translator.domain.model.DocTransBean
import com.rentetix.translator.domain.model.DocTransQueryBean
import com.rentetix.translator.domain.model.DocUploadFileInfo
import com.rentetix.translator.domain.model.TranslatorVipWrapper

import okhttp3.MultipartBody

interface DocTransApi {

    /**
     * Multipart upload of a single file part; the result carries the upload info used by later
     * query and translate calls. The file is streamed once, so only the headers are logged.
     */
    @LogHeadersOnly
    @Headers(value = ["BaseUrlName:xdplt"])
    @POST("file_trans/upload")
    @Multipart
    suspend fun uploadFile(@Part part: MultipartBody.Part): TranslatorVipWrapper<DocUploadFileInfo>

    /**
     * Looks up a translation job by the flow number the server assigned.
     */
    @Headers(value = ["BaseUrlName:xdplt"])
    @GET("file_trans/query")
    suspend fun queryFileTrans(
        @Query("flowNumber") flowNumber: String
    ): TranslatorVipWrapper<DocTransQueryBean>

    /**
     * Every map entry is sent as a form field, URL-encoded; the map must not contain null values.
     */
    @FormUrlEncoded
    @Headers(value = ["BaseUrlName:xdplt"])
    @POST("file_trans/translate")
    suspend fun translateFile(
        @FieldMap body: Map<String, String>
    ): TranslatorVipWrapper<DocTransBean>
}
