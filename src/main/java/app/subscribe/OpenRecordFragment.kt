/*
 * Lists subscription records from PaySdk.querySubscribeRecord. The needsLoad and resumed flags let
 * one load start per view lifetime, from onResume or onViewCreated, plus retries from the error
 * view. onDestroyView resets both flags, so a recreated view loads again.
 */
package app.subscribe

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.R
import com.tools.pay.PaySdk
import app.subscribe.ui.ListItemBinding
import app.subscribe.ui.OpenRecordAdapter
import kotlinx.coroutines.launch

class OpenRecordFragment : Fragment() {

    var binding: ListItemBinding? = null
    /**
     * requireContext throws when detached, so first use must happen while attached; here that is
     * onViewCreated.
     */
    internal val adapter by lazy {
        OpenRecordAdapter(requireContext())
    }

    var resumed = false
    var needsLoad = true

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        val view = inflater.inflate(R.layout.fragment_open_record_layout, container, false)
        binding = ListItemBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        needsLoad = true
        resumed = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (needsLoad) loadData()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This loads only if onResume already ran for this view; otherwise onResume does it.
        if (resumed && needsLoad) loadData()
        binding?.apply {
            recyclerView.adapter = adapter
            content.errInfo.setOnClickListener {
                setContentVisible(false)
                loadData()
            }
        }
    }

    private fun loadData() {
        // The flag is cleared before launching, so a later onResume does not start a second load.
        needsLoad = false
        // lifecycleScope follows the fragment, not the view, so the coroutine may outlive the
        // binding; safe calls on binding absorb that.
        lifecycleScope.launch {
            setContentVisible(true)
            val orderList = PaySdk.querySubscribeRecord()
            adapter.submitList(orderList)
        }
    }

    fun setContentVisible(visible: Boolean) {
        binding?.recyclerView?.isVisible = visible
    }

    companion object {
        val defaultIndex = 0
    }
}
