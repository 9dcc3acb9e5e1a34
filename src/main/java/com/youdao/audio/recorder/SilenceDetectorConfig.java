/*
 * Bundles the settings for silence detection: a time threshold in milliseconds, a detection mode,
 * an optional noise sample file and the callback to fire. Every field except the noise file is
 * fixed at construction; the noise file can be replaced later through setNoiseCacheFile.
 */
package com.youdao.audio.recorder;

import com.youdao.audio.common.SilenceMode;

import java.io.File;

/**
 * 静音检测配置
 */
public class SilenceDetectorConfig {
    /**
     * Sentinel threshold value of -1. Nothing in this class checks for it, so its meaning comes
     * from the code that reads the threshold.
     */
    public static long NO_SILENCE_CONFIG = -1;

    private final long silenceTimeThreshold;
    private final SilenceMode silenceMode;
    private File noiseCacheFile;
    private final OnSilenceListener listener;

    /**
     * @param silenceTimeThreshold 静音时间阈值（毫秒）
     * @param listener             静音监听器
     */
    public SilenceDetectorConfig(long silenceTimeThreshold, OnSilenceListener listener) {
        // Defaults to SILENCE_MODE_WITH_ALL_FRAME with no noise sample file.
        this(silenceTimeThreshold, listener, SilenceMode.SILENCE_MODE_WITH_ALL_FRAME, null);
    }

    /**
     * @param silenceTimeThreshold 静音时间阈值（毫秒）
     * @param listener             静音回调
     * @param silenceMode          静音检测模式
     * @param noiseCacheFile       噪音样本文件
     */
    public SilenceDetectorConfig(long silenceTimeThreshold, OnSilenceListener listener, SilenceMode silenceMode, File noiseCacheFile) {
        this.silenceTimeThreshold = silenceTimeThreshold;
        this.listener = listener;
        this.silenceMode = silenceMode;
        setNoiseCacheFile(noiseCacheFile);
    }

    public OnSilenceListener getListener() {
        return listener;
    }

    public File getNoiseCacheFile() {
        return noiseCacheFile;
    }

    public SilenceMode getSilenceMode() {
        return silenceMode;
    }

    public long getSilenceTimeThreshold() {
        return silenceTimeThreshold;
    }

    public void setNoiseCacheFile(File noiseCacheFile) {
        this.noiseCacheFile = noiseCacheFile;
    }

    public interface OnSilenceListener {
        /**
         * 静音监听事件回调
         *
         * @param silenceTime 静音时间
         */
        void onSilence(long silenceTime);
    }
}
