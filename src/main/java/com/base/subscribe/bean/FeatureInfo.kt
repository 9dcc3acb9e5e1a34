package com.base.subscribe.bean

/**
 * One VIP feature shown in a feature grid: its icon (a URL or resource Glide can load) and its
 * text.
 */
data class FeatureInfo(
    val icon: Any? = null,
    val msg: String = "",
)
