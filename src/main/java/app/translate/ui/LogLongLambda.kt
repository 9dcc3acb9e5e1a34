package app.translate.ui

/**
 * Receives the insert result from SaveTextHistory and ignores it.
 */
class LogLongLambda(val owner: TranslateViewModel) : (Long) -> Unit {
    override fun invoke(value: Long) {
        // The result is not used.
    }
}
