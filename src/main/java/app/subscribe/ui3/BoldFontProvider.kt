/*
 * Supplies Lottie with the default bold typeface for every requested font family, whatever name is
 * asked for.
 */
package app.subscribe.ui3

import android.graphics.Typeface
import com.airbnb.lottie.FontAssetDelegate

class BoldFontProvider : FontAssetDelegate() {
    override fun fetchFont(fontFamily: String): Typeface {
        return Typeface.DEFAULT_BOLD
    }
}
