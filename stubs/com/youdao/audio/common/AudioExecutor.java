// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: runs
// work on the main thread or on the audio thread.
package com.youdao.audio.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AudioExecutor {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService AUDIO_EXECUTOR = Executors.newCachedThreadPool();

    private AudioExecutor() {
    }

    public static void executeInUIThread(Runnable runnable) {
        UI_HANDLER.post(runnable);
    }

    public static void executeInAudioThread(Runnable runnable) {
        AUDIO_EXECUTOR.execute(runnable);
    }
}
