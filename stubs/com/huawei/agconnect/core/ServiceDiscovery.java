// Stand-in for the AppGallery Connect discovery service (Huawei SDK, not served by any registry).
package com.huawei.agconnect.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Carries, in its manifest metadata, the module registrars that ModuleLoader reads; it binds to nothing. */
public class ServiceDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
