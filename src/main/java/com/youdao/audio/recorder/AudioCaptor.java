/*
 * Runs an Android AudioRecord capture. initCapture sizes the buffer and builds the recorder, and
 * startCapture starts recording and submits a read loop to the audio thread. stopCapture or a read
 * error raises mIsLoopExit to end that loop. Each read with data goes to the listener with its
 * byte count, and failures are reported through onAudioFrameCaptureError with a numeric code.
 * initCapture must succeed before startCapture, which uses mAudioRecord directly.
 */
package com.youdao.audio.recorder;

import android.media.AudioRecord;

import com.youdao.audio.common.AudioExecutor;
import com.youdao.audio.util.AudioUtil;

@SuppressWarnings("deprecation")
public class AudioCaptor {
    private AudioRecord mAudioRecord;

    private OnAudioFrameCapturedListener mAudioFrameCapturedListener;

    /**
     * Volatile because the loop thread reads mIsLoopExit and may set it, while the caller thread
     * writes both flags.
     */
    private volatile boolean mIsCaptureStarted = false;
    private volatile boolean mIsLoopExit = false;

    private int mBufferSize;
    private int mMinBufferSize;

    private static final String TAG = "AudioCaptor";

    public class AudioCaptureRunnable implements Runnable {
        /**
         * Consecutive zero-length reads; any read with data resets it.
         */
        private int occupyPossible = 0;

        private AudioCaptureRunnable() {
        }

        @Override
        public void run() {
            int bufferSize = getCaptorBufferSize();
            // One buffer serves the whole run, so listeners receive the same array every time and
            // the next read overwrites it.
            byte[] buffer = new byte[bufferSize];
            while (!mIsLoopExit) {
                int bufferReadResult = mAudioRecord.read(buffer, 0, bufferSize);

                Thread thread = Thread.currentThread();
                String threadName = thread.getName();
                if (bufferReadResult > 0) {
                    occupyPossible = 0;

                    if (mAudioFrameCapturedListener != null) {

                        // The count is passed because a read may fill less than the buffer.
                        mAudioFrameCapturedListener.onAudioFrameCaptured(buffer, bufferReadResult);
                    }

                    byte b1 = buffer[0];
                    byte b2 = buffer[bufferSize - 1];
                    byte b3 = buffer[bufferSize / 2];

                } else if (bufferReadResult == 0) {

                    occupyPossible++;

                    // 连续多次读不到数据, 视为麦克风被占用
                    if (occupyPossible > 10) {
                        if (mAudioFrameCapturedListener != null) {
                            mAudioFrameCapturedListener.onAudioFrameCaptureError(8);
                        }
                        mIsLoopExit = true;
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        occupyPossible = 0;
                    }
                } else {
                    //需要释放MIC资源, App需要申请检测权限
                    if (mAudioFrameCapturedListener != null) {
                        // A negative read result ends the loop after reporting code 9.
                        mAudioFrameCapturedListener.onAudioFrameCaptureError(9);
                    }
                    mIsLoopExit = true;
                }
            }

        }
    }

    public boolean initCapture(final AudioRecordConfig audioRecordConfig) {
        // The larger of the configured and minimum sizes is used, e.g. 0 configured with a 3584
        // minimum gives 3584; a minimum of ERROR_BAD_VALUE returns false before any recorder is
        // built.
        mMinBufferSize = AudioUtil.getMinBufferSize(audioRecordConfig);
        //如果App未传入或传入值太小 使用 minBufferSize
        mBufferSize = audioRecordConfig.getBufferSize() > mMinBufferSize ? audioRecordConfig.getBufferSize()
                : mMinBufferSize;
        if (mMinBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            return false;
        }
        mAudioRecord = new AudioRecord(audioRecordConfig.source(), audioRecordConfig.sampleRateInHz(),
                audioRecordConfig.channelConfig(), audioRecordConfig.encodingFormat(),
                mBufferSize);
        // False when the platform left the recorder uninitialized.
        return mAudioRecord.getState() != AudioRecord.STATE_UNINITIALIZED;
    }

    public void releaseCapture() {
        // Stops an active capture before releasing, then drops the listener so no further
        // callbacks reach it.
        if (mIsCaptureStarted) {
            stopCapture();
        }

        if (mAudioRecord != null) {
            mAudioRecord.release();
        }
        mAudioFrameCapturedListener = null;
    }

    public boolean startCapture() {

        // A second start is refused with false rather than launching another loop.
        if (mIsCaptureStarted) {
            return false;
        }
        mAudioRecord.startRecording();
        // Cleared before the loop is submitted; if a previous stop had left it true, the new loop
        // would end at once.
        mIsLoopExit = false;
        AudioExecutor.executeInAudioThread(new AudioCaptureRunnable());
        mIsCaptureStarted = true;
        Thread thread = Thread.currentThread();
        String threadName = thread.getName();
        return true;
    }

    public boolean stopCapture() {
        if (!mIsCaptureStarted) {
            return false;
        }
        mIsLoopExit = true;

        // stop is only called while the recorder reports RECORDSTATE_RECORDING.
        if (mAudioRecord != null &&
                mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            mAudioRecord.stop();
        }

        mIsCaptureStarted = false;
        Thread thread = Thread.currentThread();
        String threadName = thread.getName();
        return true;
    }

    public int getCaptorBufferSize() {
        return mBufferSize;
    }

    public int getCaptorMinBufferSize() {
        return mMinBufferSize;
    }

    public boolean isCaptureStarted() {
        return mIsCaptureStarted;
    }

    public void setOnAudioFrameCapturedListener(
            OnAudioFrameCapturedListener listener) {
        mAudioFrameCapturedListener = listener;
    }

    public interface OnAudioFrameCapturedListener {
        void onAudioFrameCaptureError(int errorCode);

        void onAudioFrameCaptured(byte[] audioData, int length);

        void onAudioFrameCaptureStopped();
    }
}
