// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: the
// base of its recorders and players, with the work thread their calls are posted to.
package com.youdao.audio.common;

import android.os.Handler;
import android.os.HandlerThread;

public abstract class IAudioer {
    /** Told once a stop has taken effect. */
    public interface OnStopListener {
        void onStop();
    }

    protected final Handler workHandler;

    public IAudioer() {
        HandlerThread thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        workHandler = new Handler(thread.getLooper());
    }

    public abstract void init();

    public abstract void start();

    public abstract void stop();

    public abstract void stop(OnStopListener listener);

    public abstract void release();

    public abstract boolean isReleased();

    public abstract boolean isStarted();
}
