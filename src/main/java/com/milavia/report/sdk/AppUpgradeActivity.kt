/*
 * Shows the upgrade layout and wires its install and close buttons to listener objects that
 * receive this activity.
 */
package com.milavia.report.sdk

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ui4.FragBackClickListener
import app.ui4.UpgradeClickListener
import com.milavia.app.report.sdk.R

/** 升级提示：安装已下载的 APK（extra "apk_path"）或关闭 */
class AppUpgradeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fun_report_app_upgrade_activity)
        // A missing apk_path extra becomes an empty string, not null, before it reaches
        // UpgradeClickListener.
        findViewById<View>(R.id.upgrade_install).setOnClickListener(UpgradeClickListener(this, intent.getStringExtra("apk_path").orEmpty(), 1))
        findViewById<View>(R.id.upgrade_close).setOnClickListener(FragBackClickListener(this, 3))
    }
}
