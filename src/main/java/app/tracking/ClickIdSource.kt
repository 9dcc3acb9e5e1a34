/*
 * Single-constant enum; APK has ordinal 0, the top priority.
 */
package app.tracking

/** Where a conversion click id came from; a lower ordinal has the higher priority. */
enum class ClickIdSource {
    APK
}
