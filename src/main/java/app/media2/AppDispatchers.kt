package app.media2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** The process-wide main scope that the app's coroutines run on. */
object AppDispatchers {

    /** SupervisorJob + Main: a failing child does not cancel the others. */
    @JvmField
    val scope: CoroutineScope = MainScope()
}
