/*
 * A long press on a history row dismisses any open popup on the host and replaces it with a new
 * AnchorPopup. The popup's listener is a HistoryItemActions built for this row's bean and adapter
 * position, and the popup is shown next to the row layout. Returning true consumes the event, so
 * no click follows.
 */
package history

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ItemViewHolder
import app.history.HistoryFragment
import app.history.HistoryItemActions
import app.media2.DensityUtil
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import popup.AnchorPopup

class HistoryItemLongClickListener(
    private val host: HistoryFragment,
    private val layout: ConstraintLayout,
    private val holder: ItemViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val bean = holder.getData() as TextTransHistoryBean

        val i = holder.adapterPosition

        host.popupWindow?.dismiss()
        host.popupWindow = AnchorPopup(host)

        val location = IntArray(2)
        layout.getLocationOnScreen(location)

        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // The row's on-screen y is kept and only x is replaced so the popup is centred across the
        // screen; for example, a 1080 px screen and 600 px content give (1080 − 600) / 2 = 240.
        location[0] = (screenWidth - host.popupWindow!!.contentView.measuredWidth) / 2
        host.popupWindow?.listener = (
            HistoryItemActions(
                i, bean, host
            )
        )
        host.popupWindow?.showNearView(
            layout,
            false,
            location,
            0,
            DensityUtil.dp2px(6f),
            DensityUtil.statusBarHeight()
        )
        return true
    }
}
