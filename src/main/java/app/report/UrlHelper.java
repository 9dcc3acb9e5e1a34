/*
 * Appends the app and token query parameters through Uri.Builder, which encodes them and keeps any
 * query already on the url.
 */
package app.report;

import android.content.Context;
import android.net.Uri;

/** Adds the parameters every report request carries: the app's package and the report token. */
public final class UrlHelper {
    public static String addCommonParams(Context context, String url) {
        AppState config = AnalyticsTracker.config;
        // With no config, the token is still sent, as an empty value.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("app", context.getPackageName())
                .appendQueryParameter("token", config != null ? config.token : "")
                .build()
                .toString();
    }
}
