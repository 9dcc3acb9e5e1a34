/*
 * init only forwards to HeartbeatHelper.reportHeartbeat; this object holds no state and does not
 * guard against repeat calls.
 */
package app.core2

/**
 * Core setup that the subscribe module runs once the start's privacy and device checks have been
 * sent: the daily heartbeat report.
 */
object CoreInitializer {

    fun init() {
        HeartbeatHelper.reportHeartbeat()
    }
}
