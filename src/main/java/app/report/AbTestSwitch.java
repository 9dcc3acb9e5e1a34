package app.report;

import android.content.Context;

import com.tools.pay.ProcessChecker;

/** The report SDK's checks. */
public final class AbTestSwitch {
    /** Whether this is the app's main process, the one events are reported from. */
    public static boolean isMainProcess(Context context, String appKey) {
        return context != null && ProcessChecker.INSTANCE.isMainProcess(context);
    }
}
