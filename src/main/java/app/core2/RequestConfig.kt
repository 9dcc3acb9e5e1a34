package app.core2

/**
 * What the providers get asked about: one divider of the grid ([Divider]).
 */
interface RequestConfig
