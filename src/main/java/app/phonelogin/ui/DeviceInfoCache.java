/*
 * Empty final class that declares no fields or methods.
 */
package app.phonelogin.ui;

public final class DeviceInfoCache {
}
