package com.rentetix.translator.domain.model.event

/** An event-bus message: a code naming what happened, with an optional payload. */
open class MsgAnyEvent(val code: Int, val any: Any? = null)
