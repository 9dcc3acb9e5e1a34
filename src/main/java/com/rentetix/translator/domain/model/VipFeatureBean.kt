/*
 * Pairs an icon drawable id with an info string id, preserved under code shrinking.
 */
package com.rentetix.translator.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class VipFeatureBean (
    @DrawableRes val icon: Int,
    @StringRes val info: Int
)
