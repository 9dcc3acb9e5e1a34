/*
 * Returns the device IMEI by calling getImei on TelephonyManager through reflection, only below
 * API 29. On newer versions, or if the application is unset or any step throws, it returns an
 * empty string.
 */
package app.phonelogin.ui

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.callaren.phonelogin.PhoneLoginHelper

object ImeiGetter: () -> Any? {
    override fun invoke(): Any? {
        var imel: String = ""
        try {
            if (Build.VERSION.SDK_INT < 29) {
                val tm = PhoneLoginHelper.application!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager;
                val mImei = tm.javaClass.getMethod("getImei").invoke(tm) as String;
                imel = mImei
            }
        } catch (ex: Exception) {
        }
        return imel

    }
}
