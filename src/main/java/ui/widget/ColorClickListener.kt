package ui.widget

/**
 * The coloured, underline-free link span of the agreement texts; it stands in app.subscribe.ui
 * as ColoredClickableSpan, and callers that name it ColorClickListener get that class.
 */
typealias ColorClickListener = app.subscribe.ui.ColoredClickableSpan
