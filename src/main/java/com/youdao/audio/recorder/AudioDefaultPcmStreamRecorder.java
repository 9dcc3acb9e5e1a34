/*
 * Feeds audio captured by an AudioCaptor into the AudioRecorder callbacks and an optional frame
 * listener, with optional silence detection in between. Lifecycle calls are posted to workHandler
 * and so run one after another on its thread, while frames arrive on the captor's read-loop
 * thread. The volatile mFrameCaptureStart is the gate between those two threads. Each accepted
 * chunk is wrapped as 16-bit audio, checked by SimpleSilenceDetector when one is configured, and
 * then either withheld or passed on. The two constructors differ only in how the silence config
 * and listeners are supplied.
 */
package com.youdao.audio.recorder;

import com.youdao.audio.common.AudioChunkWrapper;
import com.youdao.audio.common.AudioChunkWrapper16bit;
import com.youdao.audio.common.AudioExecutor;
import com.youdao.audio.common.IAudioer;
import com.youdao.audio.common.SimpleSilenceDetector;

import java.io.File;

public class AudioDefaultPcmStreamRecorder extends AudioRecorder implements AudioCaptor.OnAudioFrameCapturedListener {
    private static final String TAG = "PcmStreamRecorder";
    private final AudioRecordConfig mConfig;

    private OnAudioFrameRecordListener mListener;
    private AudioCaptor mAudioCaptor;
    private volatile boolean mFrameCaptureStart;

    private SilenceDetectorConfig mSilenceDetectorConfig;
    private SimpleSilenceDetector mSimpleSilenceDetector;
    private SilenceDetectorConfig.OnSilenceListener mSilenceListener;

    public AudioDefaultPcmStreamRecorder(AudioRecordConfig config,
                                         OnAudioFrameRecordListener listener,
                                         SilenceDetectorConfig silenceDetectorConfig) {
        // A null config falls back to AudioRecordConfig.DEFAULT.
        this.mConfig = initConfig(config);
        this.mListener = listener;
        initSilenceConfig(silenceDetectorConfig);

        init();
    }

    private void initSilenceConfig(SilenceDetectorConfig silenceDetectorConfig) {
        mSilenceDetectorConfig = silenceDetectorConfig;
        // Without a silence config no detector exists and every accepted 16-bit chunk is
        // forwarded.
        if (mSilenceDetectorConfig != null) {
            mSimpleSilenceDetector = new SimpleSilenceDetector(mSilenceDetectorConfig.getSilenceTimeThreshold(), mSilenceDetectorConfig.getSilenceMode());
            mSilenceListener = mSilenceDetectorConfig.getListener();
        }
    }

    public AudioDefaultPcmStreamRecorder(AudioRecordConfig config,
                                         File file,
                                         long silenceTimeThreshold,
                                         OnAudioRecordListener listener) {
        this.mConfig = initConfig(config);
        setOnAudioRecordListener(listener);
        // Detection is set up only for thresholds above NO_SILENCE_CONFIG, with silence lengths
        // routed to this recorder's own onSilence.
        if (silenceTimeThreshold > SilenceDetectorConfig.NO_SILENCE_CONFIG) {
            initSilenceConfig(new SilenceDetectorConfig(silenceTimeThreshold, new SilenceDetectorConfig.OnSilenceListener() {
                @Override
                public void onSilence(long silenceTime) {
                    AudioDefaultPcmStreamRecorder.this.onSilence(silenceTime);
                }
            }));
        }
        init();
    }

    private AudioRecordConfig initConfig(AudioRecordConfig config) {
        return null == config ? AudioRecordConfig.DEFAULT : config;
    }

    @Override
    public void init() {
        // The captor is built on the work thread; start, stop and release are posted to the same
        // handler, so they run after it in order. A failed initCapture reports 5 through onError.
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                mAudioCaptor = new AudioCaptor();
                mAudioCaptor.setOnAudioFrameCapturedListener(AudioDefaultPcmStreamRecorder.this);
                if (mAudioCaptor.initCapture(mConfig)) {
                    onInit();
                } else {
                    onError(5);
                }
            }
        });

    }

    @Override
    public boolean isStarted() {
        if (!isReleased) {
            return mAudioCaptor != null && mAudioCaptor.isCaptureStarted();
        }
        return false;
    }

    @Override
    public void onAudioFrameCaptured(byte[] bytes, int readResult) {
        long startTime = System.currentTimeMillis();

        // The volatile flag is read once so the whole chunk is handled under one value.
        boolean localStart = mFrameCaptureStart;
        // Only 16-bit audio is wrapped and delivered; other chunks, and chunks arriving while
        // stopped, are dropped.
        if (localStart && mConfig.bitsPerSample() == 16) {
            //TODO 内存申请次数太多啦 同步 pool
            AudioChunkWrapper audioChunkWrapper = new AudioChunkWrapper16bit.Bytes(bytes);
            audioChunkWrapper.setReadResult(readResult);

            if (mSimpleSilenceDetector != null) {

                long silenceTime = mSimpleSilenceDetector.checkSilence(audioChunkWrapper);
                // audioChunkStart comes after checkSilence, so the time until audioChunkEnd covers
                // delivering this chunk and is subtracted from later silence durations.
                mSimpleSilenceDetector.audioChunkStart();
                // With a silence listener set, any result above -3 withholds the chunk from
                // onAudioFrameRecorded and mListener. A positive length is also reported through
                // onSilence, while -2 and -1 are dropped without a callback; e.g. a chunk
                // returning -2 during noise after a silence is never delivered. Without a listener
                // every chunk is forwarded.
                if (silenceTime > SimpleSilenceDetector.NO_SILENCE_FOUND && mSilenceListener != null) {
                    if (silenceTime > SimpleSilenceDetector.SILENCE_NO_FIRST_FOUND) {
                        mSilenceListener.onSilence(silenceTime);
                    }
                    mSimpleSilenceDetector.audioChunkEnd();
                    return;
                }
            }

            onAudioFrameRecorded(audioChunkWrapper);

            if (mListener != null) {
                mListener.onAudioFrameRecorded(audioChunkWrapper);
            }
        }

        if (mSimpleSilenceDetector != null) {
            mSimpleSilenceDetector.audioChunkEnd();
        }

    }

    @Override
    public void onAudioFrameCaptureError(int errorCode) {
        // Cleared at once on the capture thread so frames still arriving are ignored; stopping the
        // captor is posted to the work thread, while onError runs on the capture thread.
        mFrameCaptureStart = false;
        if (!isReleased) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    mAudioCaptor.stopCapture();
                }
            });
        }
        onError(errorCode);
    }

    @Override
    public void onAudioFrameCaptureStopped() {
    }

    @Override
    public void release() {
        if (!isReleased) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Once the looper quits, later posts to workHandler do not run, and isReleased
                    // turns true only here, on the work thread.
                    mAudioCaptor.releaseCapture();
                    workHandler.getLooper().quit();
                    isReleased = true;
                    onRelease();
                }
            });
        }
    }

    @Override
    public void start() {
        if (!isReleased) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Set before startCapture so the first captured frames are accepted; onStart
                    // fires only if capture was not already running.
                    mFrameCaptureStart = true;
                    if (mAudioCaptor.startCapture()) {
                        onStart();
                    }
                }
            });

        }
    }

    @Override
    public void stop() {
        if (!isReleased) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Cleared first so frames arriving during the stop are dropped.
                    mFrameCaptureStart = false;
                    if (mAudioCaptor.stopCapture()) {
                        onStop();
                    }
                    long nanoTime = System.currentTimeMillis();
                }
            });

        }
    }

    @Override
    public void stop(final IAudioer.OnStopListener listener) {
        if (!isReleased) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    mFrameCaptureStart = false;
                    long nanoTime = System.currentTimeMillis();
                    // The listener is called on the UI thread, and only when this call actually
                    // stopped a running capture.
                    if (mAudioCaptor.stopCapture()) {
                        AudioExecutor.executeInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onStop();
                                }
                            }
                        });

                    }

                }
            });

        }
    }
}
