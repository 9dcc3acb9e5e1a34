/*
 * Measures its width from the parent's spec as usual, but always uses the status bar inset as its
 * height.
 */
package com.base.subscribe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.media2.DisplayUtils

/**
 * Placeholder at the top of a full-screen page, as tall as the system status bar, so the content
 * below starts under it.
 */
class StatusBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // heightMeasureSpec is never consulted, so a layout_height set in XML has no effect.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            DisplayUtils.fixStatusBarInset(context)
        )
    }
}
