/*
 * Fills an AccountFragment's subscription panel from a SubscribeInfo; null input and the index
 * argument are ignored. It makes the content opaque and stores the pay channel, or -1 when there
 * is none. It shows the amount converted from cents to yuan and nextTime as yyyy.MM.dd HH:mm. The
 * title reads cancel auto-renewal when renewalStatus is 1, and close otherwise. Safe calls skip
 * any binding that is null.
 */
package app.subscribe.ui

import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.AccountFragment
import com.base.subscribe.R
import com.tools.pay.entity.SubscribeInfo

class SubscribeInfoBinder(val fragment: AccountFragment) : (SubscribeInfo?, Int) -> Unit {

    override fun invoke(subscribeInfo: SubscribeInfo?, index: Int) {
        if (subscribeInfo != null) {
            fragment.scrollBinding?.contentLayout?.alpha = 1f
            fragment.scrollBinding?.contentLayout?.alpha = 1f
            fragment.payChannel = subscribeInfo.payChannel ?: -1
            subscribeInfo.amount?.let { fragment.scrollBinding?.subtitleView?.text = PhoneLoginUtils.centsToYuan(it.toString()) }
            subscribeInfo.nextTime?.let { fragment.scrollBinding?.footerView?.text = DateFormatCache.formatDate(it, "yyyy.MM.dd HH:mm") }
            fragment.scrollBinding?.titleView?.setText(
                if (subscribeInfo.renewalStatus == 1) {
                    R.string.str_cancel_auto_renewal
                } else {
                    R.string.str_close
                }
            )
        }
    }
}
