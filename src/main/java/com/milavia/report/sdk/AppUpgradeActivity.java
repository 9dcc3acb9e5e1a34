package com.milavia.report.sdk;

import android.app.Activity;

/**
 * Screen of the report SDK's app upgrade. Its callers only close it (FragBackClickListener) and
 * start the installer for a downloaded APK from it (UpgradeClickListener).
 */
public class AppUpgradeActivity extends Activity {
}
