package app.language

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.rentetix.translator.domain.model.Language
import request.ResourceListener
import engine.GlideException

// Falls back to showing the language's first pinyin letter when its icon cannot be loaded.
class FirstPinYinTarget(
    private val tvFirstPinYin: TextView?,
    private val language: Language
) : ResourceListener<Drawable?> {
    /**
     * The icon loaded, so the first-letter overlay is hidden.
     */
    override fun onResourceReady(resource: Drawable?) {
        tvFirstPinYin?.let {
            it.visibility = View.GONE
        }
    }

    override fun onLoadFailed(e: GlideException?) {
        tvFirstPinYin?.let {
            // The auto-check entry shows "J" instead of a pinyin letter, and the overlay is made
            // visible over the failed icon.
            it.text = if (language.isCheckLanguage) "J" else language.firstPinYin
            it.visibility = View.VISIBLE
        }
    }
}
