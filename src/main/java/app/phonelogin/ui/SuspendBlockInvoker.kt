package app.phonelogin.ui

/**
 * Runs the block's lambda; yields null when no lambda is set.
 */
internal class SuspendBlockInvoker(val block: KeyHolder) {
    suspend fun run(): Any? {
        return block.lambda?.invoke()
    }
}
