/*
 * Lists subscription records in a RecyclerView. submitList replaces the backing list and refreshes
 * every row, onCreateViewHolder inflates one item binding per row, and ProductBindingViewHolder
 * copies a record's strings into that row's text views.
 */
package app.subscribe.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.databinding.ItemOpenRecordLayoutBinding
import com.tools.pay.entity.SubscribeRecord

internal class OpenRecordAdapter(private val ctx: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder; editing it directly without notifying the adapter
     * leaves the rows showing stale data.
     */
    val records = ArrayList<SubscribeRecord>()

    /**
     * Holders only come from onCreateViewHolder, so this cast matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductBindingViewHolder).bind(this.records[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductBindingViewHolder(
            ItemOpenRecordLayoutBinding.inflate(LayoutInflater.from(this.ctx), parent, false)
        )

    override fun getItemCount(): Int = this.records.size

    /** Shows [list] in place of the current records; null shows none. */
    fun submitList(list: List<SubscribeRecord>?) {
        records.clear()
        list?.let { records.addAll(it) }
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class ProductBindingViewHolder(private val binding: ItemOpenRecordLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(recordInfo: SubscribeRecord) {
            this.binding.apply {
                tvVipRecordMemName.text = recordInfo.vipStartTimeStr
                tvVipRecordExpireTime.text = recordInfo.vipEndTimeStr
                tvVipRecordTakeEffectTime.text = recordInfo.appName
                tvVipRecordPayWay.text = recordInfo.channelStr
                tvVipRecordPayTime.text = recordInfo.payTimeStr
                tvVipRecordOrderNum.text = recordInfo.transactionId
            }
        }
    }
}
