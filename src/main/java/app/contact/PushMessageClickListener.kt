/*
 * Handles taps on push-message rows. It hides the row's unread dot, adds the message to the
 * fragment's read tracker, and opens PushDetailPage with the message in the intent extras.
 */
package app.contact

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemClickListener
import app.binding2.ItemViewHolder
import app.push.PushListFragment
import app.push2.PushDetailPage
import com.tools.pay.entity.PushMessage
import com.rentetix.translator.R

class PushMessageClickListener(
    private val owner: PushListFragment,
    private val recyclerView: RecyclerView
) : ItemClickListener<PushMessage> {
    override fun onItemClick(view: View, holder: ItemViewHolder, data: PushMessage) {
        val message = data
        // Hide the unread marker and remember the message as read
        val readTracker = owner.readTracker
        // The cast throws if the row has no cvRedPoint view or if that view is not a CardView.
        val redPoint = holder.findView(R.id.cvRedPoint) as CardView
        redPoint.visibility = View.GONE
        readTracker.readMessages.add(message)
        // Open the detail page for the clicked message
        val context = recyclerView.context
        val intent = Intent(context, PushDetailPage::class.java)
        val bundle = Bundle()
        // Whatever reads this extra must use this same key to get the message back.
        bundle.putSerializable("msg_detail_push_message", message)
        intent.putExtras(bundle)
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * The listener keeps no per-row state, so nothing needs to be released when a row is recycled.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
    }
}
