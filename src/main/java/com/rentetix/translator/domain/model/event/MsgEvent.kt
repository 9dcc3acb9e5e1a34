package com.rentetix.translator.domain.model.event

/** A message with a code only; subscribers of MsgAnyEvent receive it too. */
class MsgEvent(code: Int) : MsgAnyEvent(code)
