/*
 * Base for clickable text spans drawn in one fixed colour with no underline or shadow; subclasses
 * supply only onClick.
 */
package app.subscribe.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ColoredClickableSpan(val color: Int = 0xFF2782FF.toInt()) : ClickableSpan() {

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    constructor(colorString: String) : this(Color.parseColor(colorString))

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
