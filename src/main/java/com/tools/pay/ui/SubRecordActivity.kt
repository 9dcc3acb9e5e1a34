/*
 * Lists subscription records fetched from PaySdk in a RecyclerView and lets the user ask for
 * refunds from them. onCreate sets up the white status bar and the list, then loadData fills the
 * shared records list inside lifecycleScope and attaches a RecordAdapter that reads the same list.
 * Tapping a refund entry either hands the record to the configured uiBridge contact callback, or
 * shows a confirmation dialog and then calls PaySdk.refund and reports the result. Dismissing that
 * result dialog calls loadData again, so the list shows fresh refund statuses. start opens the
 * screen from any Context.
 */
package com.tools.pay.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tools.pay.AlertBuilder
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.entity.SubscribeRecord
import kotlinx.coroutines.launch

class SubRecordActivity : AppCompatActivity() {
    /**
     * Only loadData writes this list, and RecordAdapter reads it by position, so the adapter shows
     * whatever the latest query returned.
     */
    internal val records = ArrayList<SubscribeRecord>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window.statusBarColor = Color.WHITE
        // The light-status-bar flag is ORed into the current flags so earlier flags stay set, and
        // it switches to dark icons so they stay visible on the white bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or window.decorView.systemUiVisibility
        setContentView(R.layout.pay_sdk_sub_list)
        findViewById<View>(R.id.back).setOnClickListener(::onBackClick)
        findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(LinearLayoutManager(this))
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            // A null result is treated as an empty list, which leads to the empty view below.
            val result = PaySdk.querySubscribeRecord() ?: listOf()
            records.clear()
            records.addAll(result)
            // On the first load no adapter is attached yet, so the safe call does nothing. On a
            // reload after a refund it refreshes the existing adapter before a new one is set.
            findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
            if (records.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.recycler_view)
                    .setAdapter(RecordAdapter())
            } else {
                findViewById<View>(R.id.empty_view)
                    .visibility = View.VISIBLE
            }
        }
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    inner class RecordAdapter : RecyclerView.Adapter<RecordViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecordViewHolder {
            return RecordViewHolder(
                layoutInflater.inflate(
                    R.layout.pay_sdk_sub_item,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
            val item = records[position]
            holder.titleView.text = item.title
            holder.startTimeView.text = item.vipStartTimeStr
            holder.endTimeView.text = item.vipEndTimeStr
            holder.nameView.text = item.appName
            holder.channelView.text = item.channelStr
            holder.payTimeView.text = item.payTimeStr
            holder.orderView.text = item.transactionId
            // Channel 7 always shows the refund entry; channels 0, 1, 5 and 8 only on the first record
            val refundEnable =
                (item.channel == 0
                        || item.channel == 1
                        || item.channel == 5
                        || item.channel == 8)
                        && position == 0
                        || item.channel == 7
            // With the precedence above, a channel 5 record at position 2 hides the group, while a
            // channel 7 record at position 3 shows it.
            holder.refundGroup.visibility = if (refundEnable) View.VISIBLE else View.GONE
            // refundOrderStatus values 0 to 3 each get their own label, and any other value falls
            // to the else label.
            holder.refundView.text = when (item.refundOrderStatus) {
                0 -> "退款中"
                1 -> "退款成功"
                2 -> "退款失败"
                3 -> "申请退款"
                else -> "会员已过期"
            }
            // The entry is tappable only when vipExpireStatus is 1 and refundOrderStatus is 3.
            // Other records only display their label.
            holder.refundView.isEnabled = item.vipExpireStatus == 1
                    && item.refundOrderStatus == 3
            holder.refundView.setOnClickListener { view ->
                val longTimeCharged =
                    item.channel == 5 && item.skuDays >= 365
                val googleSub = item.channel == 7
                val xiaomiSub = item.channel == 8
                // Channel 5 with skuDays of 365 or more, channel 7 and channel 8 are passed to the
                // uiBridge callback instead of being refunded here, and if uiBridge or
                // showRefundContact is null the tap does nothing. Channel 5 with skuDays 30 takes
                // the dialog path.
                if (longTimeCharged || googleSub || xiaomiSub) {
                    PaySdk.payConfig.uiBridge?.showRefundContact?.invoke(this@SubRecordActivity, item)
                } else {
                    AlertBuilder(this@SubRecordActivity)
                        .setMessage(getString(R.string.pay_sdk_refund_prompt))
                        .setPositiveButton(getString(R.string.ok)) {
                            PaySdk.showLoading(this@SubRecordActivity)
                            lifecycleScope.launch {
                                // A null payOrderId is sent as an empty string.
                                val response = PaySdk.refund(item.payOrderId ?: "", item.channel)
                                PaySdk.hideLoading(this@SubRecordActivity)
                                // Success needs both a non-null response and a message whose
                                // isSuccess returns true. Otherwise the fail text is shown with
                                // messageInfo appended when present.
                                val message = if (response != null && response.message?.isSuccess() == true) {
                                    getString(R.string.pay_sdk_refund_success)
                                } else {
                                    getString(R.string.pay_sdk_refund_fail) + (response?.message?.messageInfo ?: "")
                                }
                                val dialog = AlertBuilder(this@SubRecordActivity)
                                    .setMessage(message)
                                    .setNegativeButton(getString(R.string.ok), null)
                                // Reloading on dismiss refreshes records so the changed
                                // refundOrderStatus is shown.
                                dialog.setOnDismissListener {
                                    loadData()
                                }
                                dialog.show()
                            }
                        }
                        .show()
                }
            }
        }

        override fun getItemCount(): Int {
            return records.size
        }
    }

    inner class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.sub_title)
        val startTimeView = itemView.findViewById<TextView>(R.id.start_time)
        val endTimeView = itemView.findViewById<TextView>(R.id.end_time)
        val nameView = itemView.findViewById<TextView>(R.id.name)
        val channelView = itemView.findViewById<TextView>(R.id.pay_channel)
        val payTimeView = itemView.findViewById<TextView>(R.id.pay_time)
        val orderView = itemView.findViewById<TextView>(R.id.order)
        val refundView = itemView.findViewById<TextView>(R.id.refund)
        val refundGroup = itemView.findViewById<Group>(R.id.refund_group)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SubRecordActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
