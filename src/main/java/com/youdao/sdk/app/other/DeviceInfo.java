/*
 * Collects device and app facts behind a lazily created process-wide instance: build manufacturer,
 * model and product, app version, package name, screen size, density and orientation. The build
 * fields, version, package and screen size are read once when the instance is built. Density and
 * orientation are read from the current resources on every call, so they follow configuration
 * changes while screen size does not.
 */
package com.youdao.sdk.app.other;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import com.youdao.sdk.common.YouDaoLog;

public class DeviceInfo {
    public static volatile DeviceInfo instance;
    public final String manufacturer = Build.MANUFACTURER;
    public final String model = Build.MODEL;
    public final String product = Build.PRODUCT;
    public String screenSize;

    public final String versionName;
    public final String packageName;

    public final Context context;

    /**
     * Double-checked locking over the volatile instance field ensures only one instance is built.
     * Once it exists, the context passed on later calls is ignored.
     */
    public static DeviceInfo getInstance(final Context context) {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo(context);
                }
            }
        }
        return instance;
    }

    public DeviceInfo(final Context context) {
        // Keeps the application context rather than the passed one, so the long-lived instance
        // does not hold on to the calling component. Every later resource read goes through this
        // context.
        this.context = context.getApplicationContext();
        versionName = readVersionName(this.context);
        packageName = readPackageName(this.context);
        screenSize = readScreenSize(this.context);
    }

    public static String readPackageName(final Context context) {
        return context.getPackageName();
    }

    public static String readVersionName(final Context context) {
        String packageName = context.getPackageName();
        try {
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package is not found, the error is logged and versionName becomes null.
            YouDaoLog.e("getAppVersionFromContext NameNotFoundException:" + e.getMessage());
        }
        return null;
    }

    public static String readScreenSize(final Context context) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getProduct() {
        return product;
    }

    public float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOrientation() {
        final Configuration configuration = context.getResources().getConfiguration();
        // Maps the orientation to one-letter codes: l for landscape, p for portrait, s for square,
        // and u for undefined or any other value.
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return "l";
            case Configuration.ORIENTATION_PORTRAIT:
                return "p";
            case Configuration.ORIENTATION_SQUARE:
                return "s";
            default:
                return "u";
        }
    }

    public String getScreenSize() {
        return screenSize;
    }

}
