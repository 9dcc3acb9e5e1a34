package login

import http.Body
import http.FormField
import http.Post

import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginResultBean

/**
 * Each endpoint sends pkg, tk, os and type as form fields and the request bean as the body; both
 * return the same result type.
 */
interface OneKeyLoginApi {

    /**
     * 一键登陆
     */
    @Post("/api/v1/user/login")
    suspend fun login(
        @FormField("pkg") pkg: String,
        @FormField("tk") tk: String,
        @FormField("os") os: String,
        @FormField("type") type: Int,
        @Body body: OneKeyLoginRequestBean,
    ): OneKeyLoginResultBean

    /**
     * 发送短信登陆
     */
    @Post("/api/v1/user/send/login/sms")
    suspend fun sendLoginSms(
        @FormField("pkg") pkg: String,
        @FormField("tk") tk: String,
        @FormField("os") os: String,
        @FormField("type") type: Int,
        @Body body: OneKeyLoginRequestBean,
    ): OneKeyLoginResultBean
}
