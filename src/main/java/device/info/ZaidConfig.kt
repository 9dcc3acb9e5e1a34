/*
 * Holds the UAID settings and the flag that enables Nano collection.
 */
package device.info

import report.util.UaidConfig

data class ZaidConfig(
    val uaidConfig: UaidConfig = UaidConfig(),
    val enableFeatureV2: Boolean = false
)
