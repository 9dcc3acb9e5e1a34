/*
 * Listener that discards both outcomes, used where a post's reply needs no handling.
 */
package app.report;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class NoopSendListener implements HttpPoster.PosterListener {
    @Override
    public void onSuccess(@NonNull JSONObject result) {

    }

    @Override
    public void onError(int code) {

    }
}
