/*
 * Holds one collection of device facts as mutable properties: the strings start empty and the
 * other values start null until set. The copy constructor assigns each property in turn.
 * appInstallInfo and uaid are object references, so the copy shares those objects with the source.
 * applyUaid fills uaid later.
 */
package device.info

import org.json.JSONArray
import report.util.ErrorReport

/**
 * What DeviceInfoCollector gathers; the copy constructor takes a snapshot of another instance.
 */
class DeviceInfo() {
    var ipv6Address = ""
    var bootTime = ""
    var totalStorage = ""
    var totalMemory = ""
    var appInstallInfo: JSONArray? = null
    var nanoInfo: String? = null
    var uaid: ErrorReport? = null

    constructor(other: DeviceInfo) : this() {
        ipv6Address = other.ipv6Address
        bootTime = other.bootTime
        totalStorage = other.totalStorage
        totalMemory = other.totalMemory
        appInstallInfo = other.appInstallInfo
        nanoInfo = other.nanoInfo
        uaid = other.uaid
    }

    /** Keeps the carrier UAID result that arrives after collection. */
    fun applyUaid(result: ErrorReport) {
        uaid = result
    }
}
