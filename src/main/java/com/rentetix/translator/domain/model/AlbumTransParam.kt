/*
 * Groups Youdao source and target languages with a source string and its width and height.
 */
package com.rentetix.translator.domain.model

import com.youdao.sdk.app.Language

class AlbumTransParam(
    val fromLang: Language, val toLang: Language, val sourceRes: String, val width: Int, val height: Int
)
