package app.media2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/** The dispatchers and the process-wide main scope that the app's coroutines run on. */
object AppDispatchers {

    @JvmField
    val UI: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val scheduler: CoroutineDispatcher = Dispatchers.Main

    /** SupervisorJob + Main: a failing child does not cancel the others. */
    @JvmField
    val scope: CoroutineScope = MainScope()
}
