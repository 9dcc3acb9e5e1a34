/*
 * Two unrelated system helpers. One checks the draw-over-other-apps permission and opens its
 * settings screen when the permission is missing; the other reads a process's name from the Linux
 * proc filesystem.
 */
package app.media2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * @Description :系统功能
 **/
public final class SystemUtils {

    /**
     * 请求Overlay窗口权限
     *
     * @param activity    发起请求的Activity
     * @param requestCode 请求码
     * @return 已有权限时返回true，否则跳转到设置页并返回false
     */
    @SuppressWarnings("unused")
    public static boolean requestOverlayPermission(@NonNull Activity activity, int requestCode) {
        boolean enable = Settings.canDrawOverlays(activity);
        if (!enable) {
            final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The package: URI narrows the settings screen to this app. Any outcome comes back
            // later through onActivityResult with requestCode, so the false returned here means
            // only that the screen was opened.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
            return false;
        }
        return true;
    }

    /**
     * 读取指定进程的进程名
     *
     * @param pid 进程id
     * @return 进程名，读取失败时返回null
     */
    @SuppressWarnings("all")
    public static String readProcessName(int pid) {
        String processName = null;
        // cmdline holds the arguments separated by NUL bytes, with no newline, so readLine returns
        // the entire content. A missing pid, such as an exited process, raises
        // FileNotFoundException, which is an IOException, so the method returns null.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            processName = reader.readLine();
            // readLine returns null for an empty cmdline, such as a kernel thread's. trim strips
            // trailing NULs because it removes characters at or below the space character, but
            // NULs between arguments remain.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return processName;
    }
}
