/*
 * Fills SubInfoActivity's summary from the first channel whose query returns info with a non-null
 * payChannel. It sets selectedIndex, which cancelSubscribeCoroutine later reads. It then formats
 * the next pay date, the amount and the channel name, and enables the cancel button only when
 * renewalStatus is 1.
 */
package com.tools.pay

import android.widget.TextView
import com.tools.pay.entity.SubscribeInfo
import com.tools.pay.ui.SubInfoActivity
import java.text.SimpleDateFormat
import java.util.Locale

internal suspend fun loadSubInfoCoroutine(activity: SubInfoActivity) {
    var info: SubscribeInfo? = null
    activity.channels.value.forEach {
        // Querying continues until an info with a payChannel is found. The loop still walks the
        // remaining channels but makes no more calls.
        if (info == null || info?.payChannel == null) {
            info = PaySdk.querySubscribeInfo(it)
        }
    }
    val infoValue = info ?: SubscribeInfo()
    // -1 marks the case where no channel was found.
    activity.selectedIndex = infoValue.payChannel ?: -1
    activity.findViewById<TextView>(R.id.next_pay_date).text = infoValue.nextTime?.let {
        if (it > 0) {
            try {
                // nextTime is taken as epoch milliseconds. A null or non-positive value shows the
                // no-info text, and a formatting error shows an empty string.
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(it)
            } catch (e: Exception) {
                ""
            }
        } else activity.getString(R.string.pay_sdk_no_sub_info)
    }?:activity.getString(R.string.pay_sdk_no_sub_info)
    activity.findViewById<TextView>(R.id.next_pay_amount).text = infoValue.amount?.let {
        if (it > 0) {
            "${(it / 100f)}元"
        } else activity.getString(R.string.pay_sdk_no_sub_info)
    }?:activity.getString(R.string.pay_sdk_no_sub_info)
    activity.findViewById<TextView>(R.id.pay_channel).text = (infoValue.payChannel?.let {
        PaySdk.getPayChannelAppName(it)
    }?:activity.getString(R.string.pay_sdk_no_sub_info))
    activity.findViewById<TextView>(R.id.cancel_sub).isEnabled = infoValue.renewalStatus == 1
}
