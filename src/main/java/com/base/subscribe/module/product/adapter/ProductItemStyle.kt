package com.base.subscribe.module.product.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/**
 * 产品 Item 配置
 */
data class ProductItemStyle(
    val productItemBackground: Int,
    val productTitleTextColor: ColorStateList?,
    val productDescribeTextColor: ColorStateList?,
    val productOriginalPriceTextColor: ColorStateList?,
    val productPriceTextColor: ColorStateList?,
    val productItemBadge: Drawable?,
    val productItemBadgeTextColor: ColorStateList?,
    val productItemBadgeGravity: Int,
    val productItemBadgeRightShow: Boolean,
    val productItemBadgeRightLottie: String?,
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
