package com.base.subscribe.bean

import androidx.annotation.Keep

/**
 * One member feature shown in the feature grids of the expire and exit dialogs: an icon (loaded
 * with Glide, so a url or a resource) and its label.
 */
@Keep
data class FeatureInfo(
    val icon: String? = null,
    val msg: String? = null,
)
