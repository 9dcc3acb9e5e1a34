/*
 * A function object that reads PhoneLoginHelper.mKeyParams.key anew on each call.
 */
package app.phonelogin.ui

import com.callaren.phonelogin.PhoneLoginHelper

class ParamsLambda : () -> String? {
    override fun invoke(): String? {
        return PhoneLoginHelper.mKeyParams.key
    }
}
