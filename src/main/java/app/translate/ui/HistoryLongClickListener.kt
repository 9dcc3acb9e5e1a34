/*
 * Shows an anchored popup menu next to a text-history row when it is long-pressed. The popup is
 * stored in the fragment's bridge field, and its listener gets the row position, the row view, the
 * history bean and the fragment.
 */
package app.translate.ui

import android.view.View
import app.binding2.ItemViewHolder
import app.media2.DensityUtil
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import popup.AnchorPopup

class HistoryLongClickListener(
    val holder: ItemViewHolder,
    val owner: HomeTextTranslationFragment
) : View.OnLongClickListener {

    /**
     * The press is always consumed; if the holder has no data, no popup is shown.
     */
    override fun onLongClick(view: View): Boolean {
        (holder.getData() as TextTransHistoryBean?)?.let { bean ->
            val item = bean.srcContent
            val position = holder.getPosition()
            // Dismisses any popup from an earlier long press before the bridge field is replaced
            // by the new one.
            owner.bridge?.dismiss()
            val location = IntArray(2)
            // The row's on-screen coordinates, used by the popup as its anchor point.
            view.getLocationOnScreen(location)
            val anchorPopup = AnchorPopup(view.context)
            owner.bridge = anchorPopup
            anchorPopup.listener = TextHistoryItemActions(position, view, bean, owner)
            owner.bridge?.showNearView(
                view,
                false,
                location,
                DensityUtil.dp(14f),
                DensityUtil.dp(6f),
                DensityUtil.statusBarHeight()
            )
        }
        return true
    }
}
