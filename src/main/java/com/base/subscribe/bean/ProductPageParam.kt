package com.base.subscribe.bean

/**
 * 商品页参数，默认均为空串。
 */
data class ProductPageParam(
    val multiPage: String = "",
    val exitDialog: String = "",
    val disCount: String = ""
)
