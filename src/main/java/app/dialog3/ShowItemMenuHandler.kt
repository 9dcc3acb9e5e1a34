/*
 * Opens a menu for one history row at the touch point. Any earlier popup is dismissed first. A new
 * MenuPopup is wired to a delete callback for that row and position, and it is stored on the
 * fragment so the next call can dismiss it. The popup is then placed at the anchor's recorded
 * touch coordinates.
 */
package app.dialog3

import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean

import app.ui.documenthistory.DocumentTranslateFragment

import popup.MenuPopup

import ui.widget.AnchorView

import app.media2.DensityUtil

class ShowItemMenuHandler(
    private val fragment: DocumentTranslateFragment
) : (AnchorView, DocumentTransHistoryBean, Int) -> Unit {

    override fun invoke(anchorView: AnchorView, historyItem: DocumentTransHistoryBean, position: Int) {
        fragment.popupWindow?.dismiss()

        fragment.context?.let { ctx ->
            val popupWindow = MenuPopup(ctx)
            popupWindow.listener = (
                HistoryDeleteCallback(
                    fragment = fragment,
                    position = position,
                    historyBean = historyItem
                )
            )
            // Keeping the reference here is what lets the dismiss call at the top of the next
            // invocation close this popup.
            fragment.popupWindow = popupWindow

            val xOff = anchorView.mx.toFloat()
            val yOff = anchorView.my.toFloat()

            if (popupWindow.contentWidth == 0) {
                popupWindow.contentWidth = popupWindow.getContentView().width
            }

            val context = anchorView.context
            val heightPixels = DensityUtil.getScreenHeight()
            val args = yOff.toInt()
            val height = popupWindow.contentHeight

            // Show above the touch point when the popup would run past the bottom of the screen
            val y = if (args + height <= heightPixels) {
                args
            } else {
                args - height
            }

            // Gravity 0 applies no gravity flags, so x and y act as offsets from the top-left of
            // the window.
            popupWindow.showAtLocation(anchorView, 0, xOff.toInt(), y)
        }
    }
}
