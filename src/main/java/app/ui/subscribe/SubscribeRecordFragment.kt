/*
 * Payment record screen built on SubBasePaymentFragment: it supplies its own layout and uses the
 * template's default adapter for the rows. Both fetch callbacks are empty, so this class adds
 * nothing on success or on failure.
 */
package app.ui.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.subscribe.template.SubDefaultPaymentFragment.DefaultPaymentRecordAdapter
import com.base.subscribe.base.SubBasePaymentFragment
import com.base.subscribe.base.adapter.SubBasePaymentRecordAdapter
import com.tools.pay.entity.SubscribeRecord

/**
 *
 * 订阅支付记录Fragment
 *
 */
class SubscribeRecordFragment: SubBasePaymentFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131493122, container, false)
    }

    override fun createPaymentRecordAdapter(): SubBasePaymentRecordAdapter {
        // Each call returns a new adapter instance rather than a shared one.
        return DefaultPaymentRecordAdapter()
    }

    override fun fetchDataSuccess(records: MutableList<SubscribeRecord>) {

    }

    override fun fetchDataFailed() {

    }
}
