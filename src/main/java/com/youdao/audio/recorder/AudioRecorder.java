package com.youdao.audio.recorder;

import com.youdao.audio.common.AudioChunkWrapper;
import com.youdao.audio.common.AudioExecutor;
import com.youdao.audio.common.IAudioer;

/**
 * 音频录音的接口
 */
public abstract class AudioRecorder extends IAudioer {

    /**
     * This field is volatile so that a release done on one thread is seen by threads that poll
     * isReleased().
     */
    protected volatile boolean isReleased = false;
    private OnAudioRecordListener onAudioRecordListener;

    /**
     * Frame callbacks run on the calling recording thread, unlike every other callback here, which
     * is posted to the UI thread. Listeners must not block or touch views here.
     */
    public void onAudioFrameRecorded(AudioChunkWrapper audioChunk) {
        if (onAudioRecordListener == null) {
            return;
        }
        onAudioRecordListener.onAudioFrameRecorded(audioChunk);
    }

    /**
     * The listener is checked for null here but read again inside the posted runnable. If the
     * listener is cleared before the runnable runs, the call throws there. The same applies to
     * each posting method below.
     */
    public void onError(final int errorCode) {
        if (onAudioRecordListener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                onAudioRecordListener.onError(errorCode);
            }
        });
    }

    public void onInit() {
        if (onAudioRecordListener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                onAudioRecordListener.onReady();
            }
        });
    }

    public void onRelease() {
        if (onAudioRecordListener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                onAudioRecordListener.onRelease();
            }
        });
    }

    public void onSilence(final long silenceTime) {
        if (onAudioRecordListener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                onAudioRecordListener.onSilence(silenceTime);
            }
        });
    }

    public void onStart() {
        if (onAudioRecordListener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                onAudioRecordListener.onStart();
            }
        });
    }

    public void onStop() {
        if (onAudioRecordListener == null) {
            return;
        }
        AudioExecutor.executeInUIThread(new Runnable() {
            @Override
            public void run() {
                onAudioRecordListener.onStop();
            }
        });
    }

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    public void setOnAudioRecordListener(OnAudioRecordListener onAudioRecordListener) {
        this.onAudioRecordListener = onAudioRecordListener;
    }
}
