/*
 * Cancels the subscription for the channel selected in SubInfoActivity and reports the outcome in
 * an alert. A loading indicator is shown for the length of the cancel request. The response then
 * picks one of three paths: a confirmed success, the messageInfo code H4041 (which shows the
 * cancel_sub_doing message), or a failure dialog chosen by the selected channel. Only the success
 * and H4041 dialogs call activity.onAlertDismissed when they close.
 */
@file:JvmName("CancelSubscribeCoroutine")

package com.tools.pay

import android.app.Activity
import android.view.View
import com.tools.pay.platform.Huawei
import com.tools.pay.ui.SubInfoActivity

/** The open-Alipay button: Alipay's own page is where an Alipay subscription is cancelled. */
fun onOpenAlipaySettingClick(view: View) = PaySdk.openAlipaySettingPage()

internal suspend fun cancelSubscribeCoroutine(activity: SubInfoActivity) {
    PaySdk.showLoading(activity)
    // The index is read before the suspending request, and that value is the channel that gets
    // cancelled.
    val tempIndex = activity.selectedIndex
    val response = PaySdk.cancelSubscribe(tempIndex)
    PaySdk.hideLoading(activity)
    // Success needs both a successful message and a result of exactly true. A null response skips
    // this branch and the H4041 check, so it ends in the failure branch.
    if (response?.message?.isSuccess() == true && response.result == true) {
        AlertBuilder(activity)
            .setMessage(activity.getString(R.string.pay_sdk_cancel_sub_suc))
            .setPositiveButton(activity.getString(R.string.ok), null)
            .apply {
                setOnDismissListener {
                    activity.onAlertDismissed()
                }
            }.show()
    } else if (response?.message?.messageInfo == "H4041") {
        AlertBuilder(activity)
            .setMessage(activity.getString(R.string.pay_sdk_cancel_sub_doing))
            .setPositiveButton(activity.getString(R.string.ok), null)
            .apply {
                setOnDismissListener {
                    activity.onAlertDismissed()
                }
            }.show()
    } else {
        // On failure, index 1 offers Alipay's settings page and index 5 offers the Huawei
        // subscription page. Any other index, including -1 for no channel, only shows a plain OK
        // dialog.
        when (activity.selectedIndex) {
            1 -> AlertBuilder(activity)
                .setMessage(activity.getString(R.string.pay_sdk_cancel_alipay_sub_fail))
                .setPositiveButton(activity.getString(R.string.pay_sdk_open_alipay)) {
                    PaySdk.openAlipaySettingPage()
                }.show()
            5 -> AlertBuilder(activity)
                .setMessage(activity.getString(R.string.pay_sdk_cancel_huawei_sub_fail))
                .setPositiveButton(activity.getString(R.string.pay_sdk_open_huawei)) {
                    // The Huawei subscription page is opened through reflection
                    runCatching {
                        // Huawei is a Kotlin object, so its static INSTANCE field holds the
                        // singleton. The method is called with the activity and a null String, and
                        // runCatching prints and swallows any reflection error.
                        val huaweiClass = Huawei.javaClass
                        val instance = huaweiClass.getField("INSTANCE").get(null)
                        huaweiClass.getDeclaredMethod("openSubscriptionPage", Activity::class.java, String::class.java)
                            .invoke(instance, activity, null)
                    }.exceptionOrNull()?.printStackTrace()
                }.show()
            else -> AlertBuilder(activity)
                .setMessage(activity.getString(R.string.pay_sdk_cancel_sub_fail_toast))
                .setPositiveButton(activity.getString(R.string.ok), null)
                .show()
        }
    }
}
