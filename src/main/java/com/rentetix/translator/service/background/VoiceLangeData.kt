package com.rentetix.translator.service.background

/** One voice language entry of VoiceLangTable: the recognizer's code, the hold-to-talk hint and the display name. */
data class VoiceLangeData(
    val voiceCode: String,
    val hint: String,
    val displayName: String
)
