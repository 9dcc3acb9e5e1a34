/*
 * Pairs a list position, defaulting to -1, with an optional voice translation record.
 */
package app.voice

import androidx.annotation.Keep
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean

@Keep
data class CurrentPlayBean(
    var pos: Int = -1,
    val data: VoiceTransBean? = null
)
