package app.tracking

/** The conversion click id with its nature, channel and source, as ConvertClickIdStore keeps it. */
data class FinishNotifyTask(
    val clickId: String?,
    val clickIdNature: String?,
    val humeChannelId: String?,
    val source: ClickIdSource?
)
