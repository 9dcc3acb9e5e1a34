package com.rentetix.translator.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so buttons can be passed in a Bundle or Intent.
 */
@Parcelize
data class Button(val text: String, val script: String) : Parcelable
