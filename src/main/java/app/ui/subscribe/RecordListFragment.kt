/*
 * Shows the user's subscription payment records, fetched from the payment SDK on the first resume
 * of each view, in onViewCreated when resumed and loaded are both still true, and on every tap of
 * the title bar's refresh text. The loaded and resumed flags stop the automatic triggers from
 * fetching more than once per view lifetime. Each successful fetch replaces the adapter's rows
 * wholesale, and a null or empty result hides the list. The adapter is created lazily once per
 * fragment instance and outlives view recreation.
 */
package app.ui.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.media2.ClickUtils
import app.ui.records.SubscribeRecordAdapter
import com.tools.pay.PaySdk
import databinding.RecordListBinding
import kotlinx.coroutines.launch

/**
 *
 * 订阅支付记录列表Fragment
 *
 */
class RecordListFragment : Fragment() {
    private var binding: RecordListBinding? = null
    /**
     * True while an automatic fetch is still owed for the current view; it becomes false when a
     * fetch is launched and true again in onDestroyView.
     */
    private var loaded = true
    /**
     * Set on resume and cleared when the view is destroyed; onViewCreated fetches only if this and
     * loaded are both true.
     */
    private var resumed = false
    /**
     * Lazy so requireContext runs only after attachment; if it throws, the value is null, that
     * null is cached, and every list update below is skipped.
     */
    private val adapterLazy = lazy {
        try {
            val ctx = requireContext()
            SubscribeRecordAdapter(ctx)
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecordListBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        // Resetting both flags lets the next onResume fetch again for the new view.
        loaded = true
        resumed = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Resuming again while the same view is alive, for instance on returning from another
        // screen, does not refetch.
        if(loaded) {
            loaded = false
            lifecycleScope.launch {
                // A null result hides the list; an empty list also hides it but keeps the old
                // rows; a non-empty list replaces every row. Example: a result of three records
                // clears the previous rows, adds the three and shows the list.
                PaySdk.querySubscribeRecord()?.let { list ->
                    setLoadingVisible(this@RecordListFragment, list.isNotEmpty())
                    if(list.isNotEmpty()) {
                        adapterLazy.value?.let {
                            it.records.run {
                                clear()
                                addAll(list)
                            }
                            it.notifyDataSetChanged()
                        }
                    }
                } ?: setLoadingVisible(this@RecordListFragment, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(resumed && loaded) {
            loaded = false
            lifecycleScope.launch {
                PaySdk.querySubscribeRecord()?.let { list ->
                    setLoadingVisible(this@RecordListFragment, list.isNotEmpty())
                    if(list.isNotEmpty()) {
                        adapterLazy.value?.let {
                            it.records.run {
                                clear()
                                addAll(list)
                            }
                            it.notifyDataSetChanged()
                        }
                    }
                } ?: setLoadingVisible(this@RecordListFragment, false)
            }
        }
        // Set each time a view is created, since the new RecyclerView starts without an adapter
        // while the lazy instance persists.
        binding?.recordList?.adapter = adapterLazy.value
        binding?.titleBar?.refreshText?.run {
            ClickUtils.clickThrottle(this) {
                // The list is hidden before the query and shown again only if records come back,
                // so a failed or empty refresh leaves it hidden.
                setLoadingVisible(this@RecordListFragment, false)
                lifecycleScope.launch {
                    PaySdk.querySubscribeRecord()?.let { list ->
                        setLoadingVisible(this@RecordListFragment, list.isNotEmpty())
                        if(list.isNotEmpty()) {
                            adapterLazy.value?.let {
                                it.records.run {
                                    clear()
                                    addAll(list)
                                }
                                it.notifyDataSetChanged()
                            }
                        }
                    } ?: setLoadingVisible(this@RecordListFragment, false)
                }
            }
        }
    }

    companion object {
        private const val ZERO = 0
        /**
         * Despite the name, this toggles only the record list itself between VISIBLE and GONE, and
         * does nothing once the binding is null.
         */
        private fun setLoadingVisible(fragment: RecordListFragment, visible: Boolean) {
            fragment.binding?.recordList?.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }
}
