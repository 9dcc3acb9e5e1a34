/*
 * Groups a drawable id and two string resource ids, kept intact through code shrinking.
 */
package com.rentetix.translator.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class UerGoodBean (
    @DrawableRes val header: Int,
    @StringRes val name: Int,
    @StringRes val msg: Int
)
