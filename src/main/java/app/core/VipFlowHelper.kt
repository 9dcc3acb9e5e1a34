/*
 * Decides whether a premium feature may be used, spends one free use and reports what is left, and
 * routes the user to a membership or payment screen. A VIP check from SubscribeManager comes first
 * in each path. Free uses are spent from the LanguageHistory trial first, then from the incentive
 * pool in IncentiveInfoPrefs. For non-VIP users, routing depends on whether the current SKU's
 * countdown window is still open.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.media2.AppContextHolder
import com.rentetix.translator.R
import app.media2.ToastUtils2
import app.prefs2.IncentiveInfoPrefs
import app.prefs2.SkuPrefsHolder
import app.ui2.VipCenterActivity
import payment.flow.VipPayActivity
import pay.subscribe.SecureActivity

/**
 * VIP 功能入口流程辅助类。
 *
 * 职责：
 * - 判断是否有权限使用高级功能（VIP 用户 / 免费次数内）
 * - 统一处理「消耗一次免费使用」
 * - 统一路由到会员中心 / 套餐选择 / VIP 支付界面
 */
object VipFlowHelper {

    /**
     * 是否可以使用高级功能：VIP 用户或仍可免费试用。
     */
    fun isPremiumAvailable(): Boolean {
        if (SubscribeManager.isVipUser()) return true
        // Only the LanguageHistory trial counts here; the incentive uses that showRemainingCount
        // can spend are not checked.
        return LanguageHistory.getInstance().canUseFreeTrial()
    }

    /**
     * 消耗一次免费使用并展示剩余次数提示。
     *
     * - VIP 用户：不提示。
     * - 非 VIP 用户：有剩余次数时提示剩余次数，否则提示次数已用尽。
     */
    fun showRemainingCount() {
        if (SubscribeManager.isVipUser()) return

        // Trial uses are spent first. The incentive pool is used only when the trial cannot be
        // used, and 0 means neither source allowed a use.
        val remaining = if (LanguageHistory.getInstance().canUseFreeTrial()) {
            // 自动消耗一次免费使用机会
            val langHistory = LanguageHistory.getInstance()
            langHistory.incrementFreeUsage()
            langHistory.remainingFreeUsages
        } else {
            val incentiveManager = IncentiveInfoPrefs.getInstance()
            if (incentiveManager.canIncreaseUsage()) {
                incentiveManager.incrementUsage()
                incentiveManager.remainingUses
            } else {
                0
            }
        }

        // The value shown is read after the increment, so if it comes back as 0, the exhausted
        // message appears even for the use just taken.
        if (remaining > 0) {
            ToastUtils2.showBottomToast(AppContextHolder.getString(R.string.str_translation_usage_left, remaining))
        }else{
            ToastUtils2.showBottomToast(AppContextHolder.getString(R.string.str_drawer_menu_trial_exhausted))
        }

    }

    /**
     * 根据用户身份路由：
     * - VIP 用户：跳转会员中心（VipCenterActivity）
     * - 当前套餐倒计时仍有效：跳转 VIP 支付页（VipPayActivity）
     * - 其他情况：跳转套餐支付页（SecureActivity）
     */
    fun openFeature(context: Context, source: String) {
        if (SubscribeManager.isVipUser()) {
            VipCenterActivity.startFromActivity(context)
            return
        }

        if (hasActivePackage()) {
            val intent = Intent(context, VipPayActivity::class.java)
            // source is passed only on this path; the SecureActivity intent carries no extra.
            intent.putExtra("fromSource", source)
            // Starting an activity from a context that is not an Activity, such as the application
            // context, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return
        }

        val intent = Intent(context, SecureActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 当前 SKU 的开始时间加倒计时是否晚于当前时间。
     */
    private fun hasActivePackage(): Boolean {
        var hasActivePackage = false
        val currentSkuId = SkuTrialHelper.empty

        // With no SKU id there is no window to check, so the result is false.
        if (TextUtils.isEmpty(currentSkuId)) return hasActivePackage

        val startTime = SkuPrefsHolder.getStartTime(currentSkuId)
        val remainingTime = SkuPrefsHolder.getCountdownTime(currentSkuId)
        // For example, a start of 1000 plus a countdown of 500 gives 1500, which counts as active
        // only while the current time is below 1500.
        val endTime = startTime + remainingTime

        // 检查套餐是否在有效时间窗口内
        if (endTime > System.currentTimeMillis()) {
            hasActivePackage = true
        }
        return hasActivePackage
    }

}
