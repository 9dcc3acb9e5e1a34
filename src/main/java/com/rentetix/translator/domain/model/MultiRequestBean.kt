package com.rentetix.translator.domain.model

import job.RequestJob
import album.translate.ui.AlbumTranslateFragment

/**
 * Pairs a fragment with its request job; both may be null.
 */
class MultiRequestBean(
    var mFrag: AlbumTranslateFragment? = null,
    var mJob: RequestJob? = null
)
