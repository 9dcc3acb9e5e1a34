/*
 * Base for recorders that report data and lifecycle events to a single OnAudioRecordListener.
 * Lifecycle events (init, start, stop, silence, error and release) are handed to
 * AudioExecutor.executeInUIThread. Recorded frames go to the listener directly, on whichever
 * thread calls onAudioFrameRecorded. Each method does nothing when no listener is set, and
 * subclasses maintain the isReleased flag that isReleased() reports.
 */
package com.youdao.audio.recorder;

import com.youdao.audio.common.AudioChunkWrapper;
import com.youdao.audio.common.AudioExecutor;
import com.youdao.audio.common.IAudioer;

/**
 * 音频录音的接口
 */
public abstract class AudioRecorder extends IAudioer {

    /**
     * Volatile, so a release flag written on one thread is seen by reads on other threads.
     */
    protected volatile boolean isReleased = false;
    private OnAudioRecordListener onAudioRecordListener;

    /**
     * Unlike the other callbacks, this one is not posted. The listener runs synchronously on the
     * caller's thread, so a slow listener holds up the thread that delivers frames.
     */
    public void onAudioFrameRecorded(AudioChunkWrapper audioChunk) {
        if (onAudioRecordListener == null) {
            return;
        }
        onAudioRecordListener.onAudioFrameRecorded(audioChunk);
    }

    /**
     * The listener is read once here and that reference is used inside the posted runnable, so
     * clearing the listener before the runnable runs does not affect it. The same applies to
     * each posting method below.
     */
    public void onError(final int errorCode) {
        final OnAudioRecordListener listener = onAudioRecordListener;
        if (listener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                listener.onError(errorCode);
            }
        });
    }

    /**
     * Reports readiness through the listener's onReady method, whose name differs from this one.
     */
    public void onInit() {
        final OnAudioRecordListener listener = onAudioRecordListener;
        if (listener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                listener.onReady();
            }
        });
    }

    public void onRelease() {
        final OnAudioRecordListener listener = onAudioRecordListener;
        if (listener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                listener.onRelease();
            }
        });
    }

    public void onSilence(final long silenceTime) {
        final OnAudioRecordListener listener = onAudioRecordListener;
        if (listener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                listener.onSilence(silenceTime);
            }
        });
    }

    public void onStart() {
        final OnAudioRecordListener listener = onAudioRecordListener;
        if (listener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
    }

    public void onStop() {
        final OnAudioRecordListener listener = onAudioRecordListener;
        if (listener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                listener.onStop();
            }
        });
    }

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    /**
     * Passing null turns off every later event, including frame delivery.
     */
    public void setOnAudioRecordListener(OnAudioRecordListener onAudioRecordListener) {
        this.onAudioRecordListener = onAudioRecordListener;
    }
}
