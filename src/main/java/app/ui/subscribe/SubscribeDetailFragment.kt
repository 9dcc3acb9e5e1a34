/*
 * Shows the current subscription's amount, next charge time, renewal status and payment method.
 * loadDetail queries the payment SDK in the lifecycle scope and writes each non-null field into
 * the binding. onResume runs it once per view lifetime, with firstLoad reset in onDestroyView. The
 * binding is public so loadDetail and CancelSubscribeAction can write to it, and taps on the
 * renewal status go to DispatchClickListener.
 */
package app.ui.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.device.CardViewHelper
import app.media2.CachedDateFormat
import app.subscribe.ui3.DispatchClickListener
import com.tools.pay.PaySdk
import databinding.SubscribeDetailBinding
import kotlinx.coroutines.launch

fun SubscribeDetailFragment.loadDetail() {
    lifecycleScope.launch {
        val detail = PaySdk.querySubscribeInfo()
        // The mask turns fully opaque as soon as the query returns, even when detail is null.
        binding?.mask?.alpha = 1f
        detail?.run {
            amount?.let {
                // The amount reaches centsToYuan as a decimal string, so 1990 is passed as "1990".
                binding?.amount?.text = CardViewHelper.centsToYuan(it.toString())
            }
            nextTime?.let {
                // The pattern gives a four-digit year, dot-separated month and day, then 24-hour
                // time.
                binding?.nextTime?.text = CachedDateFormat.format(it, "yyyy.MM.dd HH:mm")
            }

            // renewalStatus: 1：续费，其他：取消续费
            binding?.renewalStatus?.setText(
                if (renewalStatus == 1) 2131821243
                else 2131820935
            )

            // payChannel: 5 使用单独的文案，其他渠道（含 1）使用同一文案
            val channel = when(payChannel) {
                1 -> 2131820649
                5 -> 2131821049
                else -> 2131820649
            }

            // getText resolves the chosen resource through the fragment's context, so it throws if
            // the fragment is detached when this line runs.
            binding?.payMethod?.text = getText(channel)
        }
    }
}

class SubscribeDetailFragment : Fragment() {

    /**
     * True until the detail has been requested for the current view; onDestroyView resets it so
     * that a recreated view loads again.
     */
    private var firstLoad = true
    /**
     * Nullable because it is cleared between onDestroyView and the next onCreateView, hence the
     * safe calls in every writer.
     */
    var binding: SubscribeDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SubscribeDetailBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        firstLoad = true
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if(firstLoad) {
            firstLoad = false
            loadDetail()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.renewalStatus?.setOnClickListener(
            DispatchClickListener(this, 4)
        )
    }

    companion object {
        private const val ZERO = 0
    }
}
