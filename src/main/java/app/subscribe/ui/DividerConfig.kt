/*
 * Holds the divider drawable and two sizing integers that GridDividerDecoration reads once in its
 * constructor. Any change here, including setDividerColor, must happen before that decoration is
 * built.
 */
package app.subscribe.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import app.phonelogin.ui.PhoneLoginUtils
import com.base.subscribe.SubInitManager

class DividerConfig(context: Context, @JvmField val type: Int) {

    @JvmField
    var spacing: Int

    @JvmField
    var orientation: Int

    @JvmField
    var divider: Drawable

    init {
        // For VERTICAL, the pixel width is stored in orientation and 1 (equal to
        // RecyclerView.VERTICAL) in spacing. GridDividerDecoration swaps these back for every type
        // except HORIZONTAL.
        if (type == RecyclerView.VERTICAL) {
            orientation = PhoneLoginUtils.dp2px(1)
            spacing = 1
            val ta = context.obtainStyledAttributes(GridDividerDecoration.dividerAttrs)
            // If the theme gives no listDivider, a white ColorDrawable is used, resolved through
            // SubInitManager's application context rather than the passed context.
            divider = ta.getDrawable(0) ?: ColorDrawable(getContext().getColor(android.R.color.white))
            ta.recycle()
        } else {
            orientation = RecyclerView.VERTICAL
            spacing = PhoneLoginUtils.dp2px(1)
            val a = context.obtainStyledAttributes(GridDividerDecoration.dividerAttrs)
            divider = a.getDrawable(0) ?: ColorDrawable(getContext().getColor(android.R.color.white))
            a.recycle()
        }
    }

    private fun getContext(): Context {
        return SubInitManager.appContext
    }

    /**
     * This replaces the drawable only in this config. Decorations built earlier keep the old one.
     */
    fun setDividerColor(@ColorRes color: Int) {
        divider = ColorDrawable(getContext().getColor(color))
    }

}
