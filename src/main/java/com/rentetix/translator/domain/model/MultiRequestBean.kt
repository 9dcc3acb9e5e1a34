/*
 * Pairs an album translate fragment with a coroutine Job, both optional.
 */
package com.rentetix.translator.domain.model

import kotlinx.coroutines.Job
import album.translate.ui.AlbumTranslateFragment

class MultiRequestBean(
    var mFrag: AlbumTranslateFragment? = null,
    var mJob: Job? = null
)
