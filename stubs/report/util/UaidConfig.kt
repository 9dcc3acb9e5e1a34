// Stand-in for the carrier UAID SDK's settings (not served by any registry): UAID is off unless
// enabled is set.
package report.util

/**
 * Holds only the enabled flag, off unless set.
 */
class UaidConfig(var enabled: Boolean = false)
