package app.image

import androidx.annotation.DrawableRes
import com.base.subscribe.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl
import component.CleanerConfig
import component.CleanerFactory
import provider.DependencyProvider

object ImageLoader : CleanerFactory {
    @JvmStatic
    fun ShapeableImageView.loadImage(url: Any, @DrawableRes errRes: Int?) {
        // Glide is bound to this view's context, so the request follows that context's lifecycle;
        // a null errRes leaves no error drawable.
        Glide.with(context)
            .asDrawable()
            .load(url)
            .error(errRes)
            .OO0(R.id.glide_common_default_tag_key)
            .into(this)
    }

    /**
     * Builds the component from the BindingContext and DependencyProvider that the config holds;
     * both are looked up by class.
     */
    override fun getComponents(context: CleanerConfig): Any {
        return LanguageIdentifierImpl.O(
            context.get(BindingContext::class.java),
            context.get(DependencyProvider::class.java)
        )
    }
}
