/*
 * Holds a file's name, its size as text, and an optional Uri.
 */
package com.rentetix.translator.domain.model

import android.net.Uri

data class SAFFileInfo(
    val name: String,
    val size: String,
    var fileUri: Uri? = null,
) {
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it.
     */
    var mineType: String = ""
}
