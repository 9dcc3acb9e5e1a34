/*
 * Holds three untyped task slots that callers set and read.
 */
package app.subscribe.ui

class LambdaHolder {
    var suspendTask: Any? = null
    var lambdaTask: Function<*>? = null
    var otherTask: Function<*>? = null
}
