/*
 * Shares one Handler bound to the main looper, for posting work onto the UI thread.
 */
package app.subscribe.ui;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {

    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
}
