/*
 * Each build() returns a new RequestOptions, so changes one caller makes never reach another.
 */
package app.image

import com.bumptech.glide.request.RequestOptions

/** Request options for the feedback screen's photo thumbnails; the plain Glide defaults. */
class GlideOptionsBuilder {
    fun build(): RequestOptions = RequestOptions()
}
