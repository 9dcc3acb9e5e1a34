/*
 * A single instance, created when the object is first used and shared by every caller.
 */
package app.image

import com.bumptech.glide.request.RequestOptions

/** The request options shared by the banner's header images: Glide's defaults, so the view's own scale type decides the crop. */
object ImageRequestOptions {
    @JvmField
    val OPTIONS: RequestOptions = RequestOptions()
}
