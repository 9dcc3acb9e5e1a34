package app.subscribe.ui

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda

/**
 * Holds up to three pending tasks; every slot starts as null.
 */
internal class LambdaHolder {
    var suspendTask: SuspendLambda? = null
    var lambdaTask: Lambda? = null
    var otherTask: Lambda? = null
}
