/*
 * RecyclerView adapter that shows one SubscribeRecord per row by copying its preformatted strings
 * into an inflated item layout. Callers fill the public records list and must call a notify method
 * themselves, because the adapter does not track changes to that list.
 */
package app.ui.records

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tools.pay.entity.SubscribeRecord
import databinding.SubscribeRecordItemBinding

class SubscribeRecordAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by every bind and count but changed from outside, so each edit must be followed by a
     * notify call or the rows go stale.
     */
    val records = ArrayList<SubscribeRecord>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type; adding
        // another view type would make it throw ClassCastException.
        val viewHolder = holder as ViewHolder
        val item = records[position]
        viewHolder.binding.run {
            vipStartTime.text = item.vipStartTimeStr
            vipEndTime.text = item.vipEndTimeStr
            appName.text = item.appName
            channel.text = item.channelStr
            payTime.text = item.payTimeStr
            transactionId.text = item.transactionId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params come from it.
        val binding = SubscribeRecordItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return records.size
    }

    inner class ViewHolder(val binding: SubscribeRecordItemBinding) : RecyclerView.ViewHolder(binding.root)
}
