/*
 * onCreate wires the back, cancel and record buttons to companion functions that take the activity
 * as an argument, then starts the first load. Loading and cancelling both run as coroutines in
 * lifecycleScope, handing the activity to shared suspend functions, and onAlertDismissed reloads
 * through the same loadData path.
 */
package com.tools.pay.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.cancelSubscribeCoroutine
import com.tools.pay.loadSubInfoCoroutine
import kotlinx.coroutines.launch

/**
 * 我的订阅：下次扣费时间、金额、渠道，可取消订阅、查看购买记录。
 * 渠道由 intent extra "channels" 给出，按顺序查询
 */
class SubInfoActivity : AppCompatActivity() {
    /**
     * Wrapped in lazy because the intent isn't available while the activity is being constructed;
     * callers read it through value, and with no extra only PAY_CHANNEL_ALI is queried.
     */
    val channels = lazy { intent.getIntArrayExtra("channels") ?: intArrayOf(PaySdk.PAY_CHANNEL_ALI) }

    /** 当前订阅所在的支付渠道，-1 为没有订阅 */
    var selectedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_sdk_sub_info)
        findViewById<View>(R.id.back).setOnClickListener { onBackClick(this, it) }
        findViewById<View>(R.id.cancel_sub).setOnClickListener { showCancelDialog(this, it) }
        findViewById<View>(R.id.sub_record).setOnClickListener { openRecord(this, it) }
        loadData()
    }

    private fun loadData() {
        // lifecycleScope cancels the load if the activity is destroyed first.
        lifecycleScope.launch { loadSubInfoCoroutine(this@SubInfoActivity) }
    }

    /** 取消订阅的结果提示关闭后，重新查询订阅信息 */
    fun onAlertDismissed() {
        loadData()
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: SubInfoActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun openRecord(activity: SubInfoActivity, view: View) {
            SubRecordActivity.start(activity)
        }

        @JvmStatic
        fun showCancelDialog(activity: SubInfoActivity, view: View) {
            // Starts the cancel coroutine at once, in the same lifecycle scope as the load.
            activity.lifecycleScope.launch { cancelSubscribeCoroutine(activity) }
        }
    }
}
