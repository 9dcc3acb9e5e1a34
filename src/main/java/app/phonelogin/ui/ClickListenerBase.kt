/*
 * A clickable span base: subclasses supply onClick, and this class only fixes the look.
 */
package app.phonelogin.ui

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A tappable protocol title in the login pages' agreement text, drawn in the given link color
 * without underline.
 */
abstract class ClickListenerBase(private val linkColor: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // Applied on every draw, in place of the default link color.
        ds.color = linkColor
        ds.isUnderlineText = false
    }
}
