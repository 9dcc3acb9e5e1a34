/*
 * Renders Lottie animations with every text layer in the default bold typeface, because each call
 * to setComposition attaches a font delegate that ignores the requested family.
 */
package com.base.subscribe.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

/**
 * 文字图层统一使用默认粗体字体的lottie视图
 */
class SubLottieView : LottieAnimationView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun setComposition(composition: LottieComposition) {
        super.setComposition(composition)
        // Runs after super.setComposition, so the bold delegate is replaced with a fresh one on
        // every composition change.
        setFontAssetDelegate(SubFontDelegate())
    }

    /**
     * Font Assets Delegate
     */
    class SubFontDelegate : FontAssetDelegate() {
        override fun fetchFont(fontFamily: String?): Typeface {
            return Typeface.DEFAULT_BOLD
        }
    }
}
