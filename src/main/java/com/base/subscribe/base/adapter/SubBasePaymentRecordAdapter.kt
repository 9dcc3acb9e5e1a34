/*
 * Provides a base RecyclerView adapter for payment records. The adapter keeps its own copy of the
 * list, and onBindViewHolder hands each record to the holder's onBind, which copies the record's
 * display strings into the row's text views. Subclasses must still implement onCreateViewHolder,
 * returning a BasePaymentViewHolder whose layout carries the record_ ids.
 */
package com.base.subscribe.base.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.R
import com.tools.pay.entity.SubscribeRecord

/**
 * 记录表 适配器
 */
abstract class SubBasePaymentRecordAdapter : RecyclerView.Adapter<SubBasePaymentRecordAdapter.BasePaymentViewHolder>() {


    open class BasePaymentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvEffectiveDate: TextView? = null   //生效时间
        var tvExpireDate: TextView? = null      //过期时间
        var tvVipName: TextView? = null         //VIP名称
        var tvPayChannel: TextView? = null      //支付渠道
        var tvPayDate: TextView? = null         //支付时间
        var tvOrderNumber: TextView? = null     //订单号

        /**
         * Any id missing from the row layout leaves its field null, and onBind then skips that
         * view.
         */
        init {
            tvEffectiveDate = view.findViewById(R.id.record_effective_date)
            tvExpireDate = view.findViewById(R.id.record_expire_date)
            tvVipName = view.findViewById(R.id.record_vip_name)
            tvPayChannel = view.findViewById(R.id.record_pay_channel)
            tvPayDate = view.findViewById(R.id.record_pay_date)
            tvOrderNumber = view.findViewById(R.id.record_order_number)
        }

        /**
         * Open so subclasses can show extra fields; each string is shown as the record holds it.
         */
        open fun onBind(record: SubscribeRecord) {
            tvEffectiveDate?.text = record.vipStartTimeStr
            tvExpireDate?.text = record.vipEndTimeStr
            tvVipName?.text = record.appName
            tvPayChannel?.text = record.channelStr
            tvPayDate?.text = record.payTimeStr
            tvOrderNumber?.text = record.transactionId

        }
    }

    /**
     * Private copy, so later changes to the caller's list do not shift positions under the
     * adapter.
     */
    private val records = arrayListOf<SubscribeRecord>()


    /**
     * Nothing here notifies the RecyclerView, so rows change only after a notify call or rebind
     * follows.
     */
    fun setData(data: List<SubscribeRecord>) {
        records.clear()
        records.addAll(data)
    }

    override fun onBindViewHolder(holder: BasePaymentViewHolder, position: Int) {
        holder.onBind(records[position])
    }

    override fun getItemCount(): Int = records.size


}
