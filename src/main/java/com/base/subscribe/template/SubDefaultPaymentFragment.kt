/*
 * Supplies the layout and the row adapter to SubBasePaymentFragment, which loads the records and
 * reports the outcome through the two fetch hooks. Only the view, the adapter factory and those
 * hooks are overridden. The class is open, so a subclass can react to a load or a failure.
 */
package com.base.subscribe.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.subscribe.R
import com.base.subscribe.base.SubBasePaymentFragment
import com.base.subscribe.base.adapter.SubBasePaymentRecordAdapter
import com.tools.pay.entity.SubscribeRecord

/**
 * The payment record page of [SubDefaultRenewalManagerActivity]: the base fragment's record list in
 * the template layout, one template row per record.
 */
open class SubDefaultPaymentFragment : SubBasePaymentFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.template_fragment_sub_payment, container, false)
    }

    override fun createPaymentRecordAdapter(): SubBasePaymentRecordAdapter = DefaultPaymentRecordAdapter()

    /**
     * Nothing extra happens when the records load.
     */
    override fun fetchDataSuccess(records: MutableList<SubscribeRecord>) {}

    /**
     * Nothing extra happens when the records fail to load.
     */
    override fun fetchDataFailed() {}

    class DefaultPaymentRecordAdapter : SubBasePaymentRecordAdapter() {
        /**
         * Only row creation is overridden here; binding a record to BasePaymentViewHolder stays
         * with the base adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePaymentViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.template_item_sub_payment_record, parent, false)
            return BasePaymentViewHolder(view)
        }
    }
}
