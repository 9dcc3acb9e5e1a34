package callback

/**
 * Items with the start offset of each one, ascending; searched by position.
 */
class CallbackHolder(val items: List<Any?>, val offsets: IntArray)
