/*
 * Binds each push message to an item_message row, showing its title, date and body, and shows the
 * red dot only while the message counts as unread.
 */
package app.contact

import com.rentetix.translator.R
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.binding2.BaseItemAdapter
import app.binding2.ItemViewHolder
import com.tools.pay.entity.PushMessage

class MessageListAdapter : BaseItemAdapter<PushMessage>(R.layout.item_message) {
    /**
     * bind only reads this set; a message found here counts as read even when its own isRead flag
     * is false.
     */
    val readMessages = hashSetOf<PushMessage>() // 存储已阅读的消息

    override fun bind(holder: ItemViewHolder, bean: PushMessage, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_title).text = bean.title

        val isRead = bean in readMessages || bean.isRead
        holder.itemView.findViewById<CardView>(R.id.cvRedPoint).isVisible = !isRead
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_date).text = bean.noticeTime
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_msg).text = bean.msg
    }
}
