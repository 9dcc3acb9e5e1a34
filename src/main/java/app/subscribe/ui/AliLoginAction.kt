/*
 * Ticks the agreement box before the PaySdk login starts, so the screen shows the agreement
 * accepted, with an AliLoginListener for this activity receiving the result.
 */
package app.subscribe.ui

import app.subscribe.ui2.AliLoginListener
import com.base.subscribe.module.login.ALiLoginActivity
import com.tools.pay.PaySdk

/**
 * Agreeing in the login alert: ticks the agreement box and starts the Alipay login, as a tap on
 * the login button does once the box is ticked.
 */
internal class AliLoginAction(private val activity: ALiLoginActivity) : () -> Unit {
    override fun invoke() {
        activity.viewBinding.checkBox.isChecked = true
        PaySdk.loginAlipay(activity, AliLoginListener(activity))
    }
}
