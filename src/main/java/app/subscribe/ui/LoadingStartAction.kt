package app.subscribe.ui

/** The retry a network error dialog runs: it starts loading again. */
typealias LoadingStartAction = () -> Unit
