/*
 * onListener is the one call that tells such a page to close.
 */
package com.callaren.phonelogin.data

/**
 * A login page that closes when the one-key login page is closed (see PhoneLoginHelper.closeLoginPage).
 */
interface PlPageListener {
    fun onListener()
}
