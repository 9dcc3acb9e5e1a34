/*
 * Declares Retrofit endpoints to register a visitor and fetch contact info, both tagged with a
 * BaseUrlName header, plus a streamed download from any address.
 */
package api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

import com.rentetix.translator.domain.model.ContactUsInfoBean
import com.rentetix.translator.domain.model.TranslatorVipWrapper

import net.elrarix.NetworkResult

import okhttp3.ResponseBody

interface CommonApi {

    /**
     * 注册游客
     */
    @Headers(value = ["BaseUrlName:xdplt"])
    @GET(value = "user/visitor")
    suspend fun registerVisitor(): TranslatorVipWrapper<String>

    /**
     * 获取联系我们信息
     */
    @Headers(value = ["BaseUrlName:xdplt"])
    @GET(value = "/contact_us/info")
    suspend fun getContactUsInfo(): NetworkResult<TranslatorVipWrapper<ContactUsInfoBean>>

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
