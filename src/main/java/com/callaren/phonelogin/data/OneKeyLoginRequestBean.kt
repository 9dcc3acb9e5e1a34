package com.callaren.phonelogin.data

/**
 * Body of the login and login-SMS requests: the one-key token, or the phone number with its SMS code.
 */
data class OneKeyLoginRequestBean(
    var accessToken: String? = null,
    var phoneNumber: String? = null,
    var verifyCode: String? = null
)
