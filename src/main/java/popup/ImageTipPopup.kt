package popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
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
}
