/*
 * Toggles a text placeholder beside a language icon: a loaded icon hides it, a failed load fills
 * it with a letter and shows it.
 */
package app.language

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.rentetix.translator.domain.model.Language
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Falls back to showing the language's first pinyin letter when its icon cannot be loaded.
class FirstPinYinTarget(
    private val tvFirstPinYin: TextView?,
    private val language: Language
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        tvFirstPinYin?.let {
            // Hiding matters when a reused row kept the letter from an earlier failed load.
            it.visibility = View.GONE
        }
        // Returning false, here and on failure, lets Glide set the image or error on the target as
        // usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        tvFirstPinYin?.let {
            it.text = if (language.isCheckLanguage()) "J" else language.firstPinYin
            it.visibility = View.VISIBLE
        }
        return false
    }
}
