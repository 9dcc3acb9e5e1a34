/*
 * A no-argument function object that builds a new DeviceInfo on every call.
 */
package app.phonelogin.ui

class FactoryLambda : () -> DeviceInfo {
    override fun invoke(): DeviceInfo {
        return DeviceInfo()
    }
}
