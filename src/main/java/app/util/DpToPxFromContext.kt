package app.util

import app.media2.DensityUtil

/** [dp] density-independent pixels in pixels, by the app context's display density. */
fun dpToPxFromContext(dp: Int): Int = DensityUtil.dpToPx(dp.toFloat())
