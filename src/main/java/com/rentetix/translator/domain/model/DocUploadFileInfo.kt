/*
 * Digest, filename and page count, defaulting to null, null and -1 when not supplied.
 */
package com.rentetix.translator.domain.model

data class DocUploadFileInfo(val digest: String? = null, val filename: String? = null, val pageCount: Int = -1)
