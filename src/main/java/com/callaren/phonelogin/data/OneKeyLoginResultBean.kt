/*
 * Built without arguments, message is null, and a bare Message has code 0, which does not mean
 * success.
 */
package com.callaren.phonelogin.data

/**
 * Reply of the login and login-SMS requests; message.code 200 means success.
 */
data class OneKeyLoginResultBean(var message: Message? = null) {
    data class Message(var code: Int = 0, var messageInfo: String? = null)
}
