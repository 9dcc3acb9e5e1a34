/*
 * Three fields naming one object, AppDispatchers.scope, so any of them can stand for the others.
 */
package app.media2

import kotlinx.coroutines.CoroutineScope

/** The process-wide main scope, under the names its callers use. */
object MainDispatcher {

    @JvmField
    val scope: CoroutineScope = AppDispatchers.scope

    @JvmField
    val main: CoroutineScope = scope

    @JvmField
    val mainDispatcher: CoroutineScope = scope
}
