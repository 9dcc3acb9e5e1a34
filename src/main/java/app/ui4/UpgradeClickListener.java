/*
 * Handles a click according to type. Type 0 forwards the source view, the helper and the clicked
 * view to SubDiscountHelper.onPayClick. Any other type treats the source as the upgrade activity
 * and the data as a downloaded APK path, opens the system installer for that file, then reports an
 * analytics event.
 */
package app.ui4;

import app.report.AnalyticsTracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.base.subscribe.helper.SubDiscountHelper;
import com.milavia.report.sdk.AppUpgradeActivity;

import java.io.File;

public final class UpgradeClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback source;
    public final Object data;

    @Override
    public final void onClick(View view) {
        int arg = this.type;
        Object obj = this.source;
        Object obj2 = this.data;
        switch(arg) {
            case 0:
                SubDiscountHelper.onPayClick((View)obj, (SubDiscountHelper)obj2, view);
                break;
            default:
                // These casts rely on the constructor having received a matching source and data
                // for this type, or they throw ClassCastException.
                AppUpgradeActivity activity = (AppUpgradeActivity) obj;
                String apkPath = (String) obj2;
                // 打开系统安装界面安装已下载的 APK
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addFlags(268435456);
                Uri uriForFile;
                // From API 24 the file is passed through FileProvider as a content URI with an
                // added flag, while older versions pass a plain file URI.
                if (Build.VERSION.SDK_INT >= 24) {
                    uriForFile = FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".XuanhuFileProvider", new File(apkPath));
                    intent.addFlags(1);
                } else {
                    uriForFile = Uri.fromFile(new File(apkPath));
                }
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                activity.startActivity(intent);
                AnalyticsTracker.reportEvent("xh_ubc", null, false);
                break;
        }
    }

    public UpgradeClickListener(KeyEvent.Callback source, Object data, int type) {
        super();
        this.type = type;
        this.source = source;
        this.data = data;
    }
}
