/*
 * The key names the extra that carries the page address to open.
 */
package com.callaren.phonelogin.web

/**
 * Intent extras of the phone-login web page.
 */
object LoginWebModel {
    const val PROTOCOL_JUMP_URL_KEY = "url"
}
