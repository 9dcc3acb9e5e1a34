/*
 * Reuses the menu layout as a single-action popup. The check button calls onSelect and then
 * dismisses. This class has no placement method, so callers position it themselves using
 * contentWidth and contentHeight.
 */
package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dw.ht.R

class MenuPopup(ctx: Context) : PopupWindow(ctx) {
    var listener: MenuListener? = null

    var contentWidth: Int
    var contentHeight: Int

    init {
        val contentView = LayoutInflater.from(ctx).inflate(R.layout.layout_menu, null)
        // The button is hidden before measure(0, 0) below, so the stored size leaves this button
        // out.
        contentView.findViewById<View>(R.id.clear_btn).visibility = View.GONE
        contentView.findViewById<View>(R.id.check_btn).setOnClickListener {
            listener?.onSelect()
            dismiss()
        }
        contentView.measure(0, 0)

        contentWidth = contentView.measuredWidth
        contentHeight = contentView.measuredHeight

        setContentView(contentView)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    interface MenuListener {
        fun onSelect()
    }
}
