/*
 * Forwards each ForegroundTracker change to the ApiManager's Handler as a message with what set to
 * 1.
 */
package api.connection;

import android.os.Handler;

public final class HandlerNotifier implements ForegroundTracker.ForegroundListener {
    public final ApiManager handler;

    public HandlerNotifier(ApiManager handler) {
        this.handler = handler;
    }

    @Override
    public final void onForegroundChanged(boolean foreground) {
        Handler handler = this.handler.handler;
        // The boolean is autoboxed into the message's obj field.
        handler.sendMessage(handler.obtainMessage(1, foreground));
    }
}
