// Stand-in for the SCardView library (com.meetsl:scardview, not served by any registry): the card
// view that a cardview.CardHost holds; a plain FrameLayout.
package com.meetsl.scardview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class SCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
