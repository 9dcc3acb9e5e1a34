/*
 * Looks codes up by enum position.
 */
package app.priority

/** Maps the priority codes stored with a notify type to [Priority] and back. */
object PriorityMapper {
    enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

    /**
     * Code 0 gives DEFAULT, 1 gives VERY_LOW and 2 gives HIGHEST; any other code, negative ones
     * included, throws.
     */
    @JvmStatic
    fun getValue(code: Int): Priority =
        Priority.values().getOrNull(code) ?: throw IllegalArgumentException("Unknown priority code $code")
}
