package com.base.subscribe.module.product.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/**
 * 产品 Item 配置
 */
data class ProductItemStyle(
    val itemBackground: Int,
    val titleTextColor: ColorStateList?,
    val describeTextColor: ColorStateList?,
    val originalPriceTextColor: ColorStateList?,
    val priceTextColor: ColorStateList?,
    val itemBadge: Drawable?,
    val itemBadgeTextColor: ColorStateList?,
    val itemBadgeGravity: Int,
    val itemBadgeRightShow: Boolean,
    val itemBadgeRightLottie: String?,
    val countdownBackground: Drawable?,
    val countdownTextColor: ColorStateList?,
    val payChannelBackground: Int,
    val payChannelTextColor: ColorStateList?,
    val payChannelButton: Int,
    val payChannelAliIcon: Drawable?,
    val payChannelWeChatIcon: Drawable?,
    val agreeButton: Drawable?,
    val subButtonLottie: String?,
    val subButtonBadge: Drawable?,
    val subButtonBadgeTextColor: Int,
    val renewalTextColor: Int,
    val bannerBadge: Drawable?,
    val bannerTextColor: Int,
    val bannerIndicatorColor: Int,
    val bannerIndicatorSelectColor: Int,
    val payChannelHuaWeiIcon: Drawable?,
    val payChannelHonorIcon: Drawable?
)
