package target

/**
 * The service the component factory in app.core2.HeartbeatHelper creates.
 */
class TargetService
