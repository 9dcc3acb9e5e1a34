/*
 * Sends a one-key login request through the given API. It adds the package and tk from
 * PhoneLoginHelper.params, the platform string android and the constant 7, then returns the API's
 * result.
 */
package app.phonelogin.ui

import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import login.OneKeyLoginApi

suspend fun oneKeyLogin(repository: OneKeyLoginApi, request: OneKeyLoginRequestBean): OneKeyLoginResultBean {
    return repository.login(
        PhoneLoginHelper.params.pkg,
        PhoneLoginHelper.params.tk,
        "android",
        7,
        request
    )
}
