package app.util

import android.view.View
import app.media2.KeyboardUtils

/** Top-level form of [KeyboardUtils.hideKeyboard] for Kotlin callers that import app.util.hideKeyboard. */
fun hideKeyboard(view: View?) = KeyboardUtils.hideKeyboard(view)
