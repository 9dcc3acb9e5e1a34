package ui.widget

/** The history row that remembers its touch point: the same view as AnchorView. */
typealias ContainerLayout = AnchorView
