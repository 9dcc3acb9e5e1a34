/*
 * Mutable source and target text pair with a selection flag defaulting to false.
 */
package app.simultaneous

import androidx.annotation.Keep

@Keep
data class SimulVoiceEntity(
    var srcContent: String?,
    var dstContent: String?,
    var isSelect: Boolean = false,
)
