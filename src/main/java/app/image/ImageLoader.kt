/*
 * Holds a Glide image-loading extension for ShapeableImageView and acts as a Firebase component
 * factory that builds the ML Kit language identifier factory.
 */
package app.image

import android.content.Context
import androidx.annotation.DrawableRes
import com.base.subscribe.R
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl
import mlkit.common.internal.DependencyProvider

object ImageLoader : ComponentFactory<Any> {
    @JvmStatic
    fun ShapeableImageView.loadImage(url: Any, @DrawableRes errRes: Int?) {
        // A fixed ObjectKey built from one resource id is added to Glide's cache key. Every load
        // from here therefore shares that extra key part, and errRes is shown if the load fails.
        Glide.with(context)
            .asDrawable()
            .load(url)
            .error(errRes)
            .signature(ObjectKey(R.id.glide_common_default_tag_key))
            .into(this)
    }

    /**
     * Builds the language identifier factory from the Context and DependencyProvider that the config holds;
     * both are looked up by class.
     */
    override fun create(context: ComponentContainer): Any {
        return LanguageIdentifierImpl.Factory(
            context.get(Context::class.java),
            context.get(DependencyProvider::class.java)
        )
    }
}
