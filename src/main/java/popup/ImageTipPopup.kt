package popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import app.media2.DensityUtil
import app.ui3.WebTranslateActivity
import com.dw.ht.R

/**
 * Tip popup showing an icon, created only from WebTranslateActivity.
 */
class ImageTipPopup(ctx: WebTranslateActivity) : PopupWindow(ctx) {
    var contentWidth: Int
    var contentHeight: Int
    var icon: ImageView? = null

    init {
        val contentView = LayoutInflater.from(ctx).inflate(R.layout.layout_webtranting, null)
        icon = contentView.findViewById(R.id.iv_icon)
        // Measured with unspecified specs so the natural size is known before the first show.
        contentView.measure(0, 0)
        icon?.measure(0, 0)

        contentWidth = contentView.measuredWidth
        contentHeight = contentView.measuredHeight

        setContentView(contentView)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // A background is set so outside touches can dismiss the popup.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    /**
     * Moves the icon along the popup so it points at the middle of [anchor], for a popup shown
     * at the top end with its right edge 40dp in from the screen's.
     */
    fun calculateArrowOffset(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val right = anchor.resources.displayMetrics.widthPixels - DensityUtil.dpToPx(40f)
        val left = right - contentWidth
        icon?.let {
            it.translationX = (location[0] + anchor.width / 2 - left - it.measuredWidth / 2 - it.left).toFloat()
        }
    }
}
