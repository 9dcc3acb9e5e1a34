/*
 * Implementers supply only the two one-argument callbacks, which the Glide overrides below call.
 */
package app.image

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Why an image failed to load. */
typealias ImageLoadError = GlideException

/**
 * A Glide request listener reduced to the loaded resource and the load error. Neither callback
 * consumes the event, so Glide still puts the result into its target.
 */
interface ImageLoadListener<T> : RequestListener<T> {

    fun onResourceReady(resource: T)

    fun onLoadFailed(error: ImageLoadError)

    /**
     * resource is typed T & Any, so the one-argument callback never receives null.
     */
    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onResourceReady(resource)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean {
        // Glide may pass a null exception. A new GlideException with a fixed message is built in
        // that case, so the one-argument onLoadFailed always receives an error object.
        onLoadFailed(e ?: GlideException("Image load failed"))
        return false
    }
}
