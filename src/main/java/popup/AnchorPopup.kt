/*
 * Shows a two-button menu from layout_menu in a popup window placed beside an anchor view, and
 * each button calls its listener method and then dismisses. The init measures the content once at
 * its natural size, so showNearView can place the popup before it has ever been shown.
 * showNearView picks x from the alignment and moves the popup above the anchor when there is no
 * room below.
 */
package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dw.ht.R

class AnchorPopup(ctx: Context) : PopupWindow(ctx) {
    var listener: AnchorListener? = null

    var contentWidth: Int
    var contentHeight: Int

    init {
        val contentView = LayoutInflater.from(ctx).inflate(R.layout.layout_menu, null)
        contentView.findViewById<View>(R.id.clear_btn).setOnClickListener {
            listener?.onPrimary()
            dismiss()
        }
        contentView.findViewById<View>(R.id.check_btn).setOnClickListener {
            listener?.onSecondary()
            dismiss()
        }
        // Zero is an UNSPECIFIED measure spec, so the view reports its natural size. These sizes
        // are all that showNearView uses for placement.
        contentView.measure(0, 0)

        contentWidth = contentView.measuredWidth
        contentHeight = contentView.measuredHeight

        setContentView(contentView)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    interface AnchorListener {
        fun onPrimary()
        fun onSecondary()
    }

    /**
     * anchorScreenLocation should hold the anchor's on-screen x and y. diffX shifts only the
     * right-aligned case, and diffY is the gap either below or above the anchor.
     */
    fun showNearView(
        anchor: View,
        isAnchorRight: Boolean,
        anchorScreenLocation: IntArray,
        diffX: Int,
        diffY: Int,
        screenHeight: Int
    ) {
        if (contentWidth == 0) {
            // This reads the popup's content view, which has a nonzero width only after an earlier
            // showing has laid it out. contentHeight has no such fallback.
            contentWidth = contentView.width
        }
        // For a right-aligned anchor, x lines up the popup's right edge with the anchor's right
        // edge: anchor at screen x 100, width 300, content 120, diffX 8 gives 288.
        val x =
            if (isAnchorRight) anchorScreenLocation[0] + anchor.width - contentWidth + diffX
            else anchorScreenLocation[0]
        // Below the anchor, or above it when it would run past the screen bottom
        val y =
            if (anchorScreenLocation[1] + anchor.height + diffY + contentHeight > screenHeight) anchorScreenLocation[1] - contentHeight - diffY
            else anchorScreenLocation[1] + anchor.height + diffY
        // With NO_GRAVITY, x and y are screen coordinates, and anchor only supplies the window to
        // attach to.
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }
}
