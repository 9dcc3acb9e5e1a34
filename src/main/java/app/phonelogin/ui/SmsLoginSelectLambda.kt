/*
 * Marks the fragment's privacy checkbox as selected when its binding exists, then reports
 * "sms_login" to the registered callback.
 */
package app.phonelogin.ui

import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag

class SmsLoginSelectLambda(private val fragment: PlPhoneInputFrag) : Function0<Unit> {
    override fun invoke() {
        fragment.binding?.privacyCheckBox?.isSelected = true
        PhoneLoginHelper.mPlCallback?.onStatus("sms_login")
    }
}
