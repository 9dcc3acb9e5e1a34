/*
 * Static helpers; dpToPx converts dp to pixels with the system display metrics.
 */
package ui.widget;

import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Properties;

public final class DimenUtil {
    public static final Properties properties = new Properties();
    public static Boolean cachedFlag;

    public static int dpToPx(final int dp) {
        // The cast truncates: 3 dp at density 2.75 is 8.25, returned as 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
