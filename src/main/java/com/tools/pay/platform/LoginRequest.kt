/*
 * Carries the activity and opaque data a platform needs for login.
 */
package com.tools.pay.platform

import android.app.Activity

data class LoginRequest(val activity: Activity? = null, val data: Any? = null) {
    override fun toString(): String {
        return "LoginRequest(activity=$activity, data=$data)"
    }

}
