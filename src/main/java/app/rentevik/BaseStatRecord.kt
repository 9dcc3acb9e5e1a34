package app.rentevik

/** A statistics record; AppUtils remembers which records were sent by the MD5 of [key]. */
open class BaseStatRecord(val key: String)
