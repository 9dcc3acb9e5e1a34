/*
 * Base fragment that queries subscription records from PaySdk once its view is created and hands
 * the result to subclass hooks. A null result or a thrown error goes to fetchDataFailed, while a
 * list, even an empty one, goes to fetchDataSuccess. Only a non-empty list also builds the adapter
 * through createPaymentRecordAdapter and attaches it, with a vertical layout, to the view with id
 * sub_payment_recycler_view.
 */
package com.base.subscribe.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.R
import com.base.subscribe.base.adapter.SubBasePaymentRecordAdapter
import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeRecord
import kotlinx.coroutines.launch

abstract class SubBasePaymentFragment : Fragment() {

    var mAdapter: SubBasePaymentRecordAdapter? = null
    var mRecyclerView: RecyclerView? = null

    abstract fun createPaymentRecordAdapter(): SubBasePaymentRecordAdapter

    abstract fun fetchDataSuccess(records: MutableList<SubscribeRecord>)

    abstract fun fetchDataFailed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView = view.findViewById(R.id.sub_payment_recycler_view)
        // The RecyclerView is looked up first, so initRecyclerView has a target when the query
        // returns.
        fetchData()
    }

    fun fetchData() {
        // lifecycleScope ties the query to the fragment, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            suspend { PaySdk.querySubscribeRecord() }
                .runCatching {
                    invoke()
                }.onSuccess { records ->
                    if (records == null) {
                        fetchDataFailed()
                        return@onSuccess
                    }
                    // The same mutable list goes to the subclass hook and, when non-empty, to the
                    // new adapter.
                    val mutableList = records.toMutableList()
                    fetchDataSuccess(mutableList)
                    if (mutableList.isNotEmpty()) {
                        initRecyclerView(mutableList)
                    }
                }.onFailure {
                    fetchDataFailed()
                }
        }
    }

    private fun initRecyclerView(records: MutableList<SubscribeRecord>) {
        // The adapter is created only the first time a non-empty list arrives; later calls keep
        // the existing instance.
        if (mAdapter == null) {
            mAdapter = createPaymentRecordAdapter().apply {
                setData(records)
            }
        }
        mRecyclerView?.apply {
            // A new layout manager is set on every call, using the fragment's context.
            layoutManager = LinearLayoutManager(this@SubBasePaymentFragment.context).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
            adapter = mAdapter
        }
    }
}
