/*
 * Supplies app identifiers from the device: the Android ID as uuid, the installer package name as
 * aid, and the build channel.
 */
package app.report;


import android.content.Context;

import androidx.annotation.Nullable;

import app.device.DeviceIds;
import app.device.InstallerInfo;

public final class DeviceIdProvider implements AppInfoProvider {
    @Override
    public final void reset() {
    }

    @Override
    @Nullable
    public final String getUuid() {
        return DeviceIds.getAndroidId(AnalyticsTracker.app);
    }

    @Override
    @Nullable
    public final String getAid() {
        Context context = AnalyticsTracker.app;
        // The installer name is cached in InstallerInfo; a null result or a failure is stored as
        // "", so later calls skip the lookup.
        if (InstallerInfo.installer == null) {
            try {
                InstallerInfo.installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            } catch (Exception ignored) {
            }
            if (InstallerInfo.installer == null) {
                InstallerInfo.installer = "";
            }
        }
        return InstallerInfo.installer;
    }

    @Override
    public final String getChannel() {
        return DeviceInfo.getChannel(AnalyticsTracker.app);
    }
}
