/*
 * Interprets replies to an event post. A reply whose ret is 200 passes its data object to
 * callback, and a failed post tags the original params with a type and hands them to retry.
 */
package app.report;

import androidx.annotation.NonNull;

import app.core2.ByteDigestEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class RetrySendListener implements HttpPoster.PosterListener {
    public final ValueCallback<JSONObject> callback;
    public final JSONObject params;
    public final Integer number;
    public final ValueCallback<JSONObject> retry;

    public RetrySendListener(ValueCallback<JSONObject> callback, JSONObject params,
                             Integer number, ValueCallback<JSONObject> retry) {
        this.callback = callback;
        this.params = params;
        this.number = number;
        this.retry = retry;
    }

    @Override
    public void onSuccess(@NonNull JSONObject result) {
        try {
            // getInt and getJSONObject throw when ret or data is missing, which only logs a debug
            // message; a ret other than 200 is dropped without a message.
            int code = result.getInt("ret");
            if (code == 200) {
                JSONObject data = result.getJSONObject("data");
                callback.accept(data);
            }
        }
        catch (Exception e) {
            ByteDigestEncoder.INSTANCE.reportDebug("AppLogReporter", "sendEvent success, but parse result fail");
        }
    }

    @Override
    public void onError(int errorCode) {
        ByteDigestEncoder.INSTANCE.reportDebug("AppLogReporter", "sendEvent fail, errorCode=", errorCode);
        try {
            // type becomes number, or 1 when number is null; params is changed in place before
            // retry receives it.
            params.put("type", number != null ? number : 1);
        } catch (JSONException e) {
        }
        retry.accept(params);
    }
}
