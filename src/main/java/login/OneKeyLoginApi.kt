package login

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginResultBean

/**
 * Each endpoint sends pkg, tk, os and type as query parameters and the request bean as the body; both
 * return the same result type.
 */
interface OneKeyLoginApi {

    /**
     * 一键登陆
     */
    @POST("/api/v1/user/login")
    suspend fun login(
        @Query("pkg") pkg: String,
        @Query("tk") tk: String,
        @Query("os") os: String,
        @Query("type") type: Int,
        @Body body: OneKeyLoginRequestBean,
    ): OneKeyLoginResultBean

    /**
     * 发送短信登陆
     */
    @POST("/api/v1/user/send/login/sms")
    suspend fun sendLoginSms(
        @Query("pkg") pkg: String,
        @Query("tk") tk: String,
        @Query("os") os: String,
        @Query("type") type: Int,
        @Body body: OneKeyLoginRequestBean,
    ): OneKeyLoginResultBean
}
