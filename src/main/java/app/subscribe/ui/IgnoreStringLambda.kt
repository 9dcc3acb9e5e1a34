/*
 * A string callback that does nothing, for calls that require one but whose result is not needed.
 */
package app.subscribe.ui

val IgnoreStringLambda:(String) -> Unit = {}
