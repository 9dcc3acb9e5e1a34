/*
 * Shows each TextTransHistoryBean in an item_row_quick_tab row, with source text in text_src and
 * translated text in text_dst; no other views are bound.
 */
package history

import app.binding2.BaseItemAdapter
import app.binding2.ItemViewHolder
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean

class HistoryAdapter : BaseItemAdapter<TextTransHistoryBean> {

    constructor() : super(R.layout.item_row_quick_tab)

    override fun bind(holder: ItemViewHolder, bean: TextTransHistoryBean, position: Int) {
        holder.setText(R.id.text_src, bean.srcContent)
        holder.setText(R.id.text_dst, bean.dstContent)
    }

}
