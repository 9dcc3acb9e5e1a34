/*
 * Decides, chunk by chunk, whether a silence has lasted past a threshold. checkSilence is fed
 * every chunk: a chunk with a peak counts as noise and closes the open silence run, and a chunk
 * without one opens or extends it. The run's length is wall-clock time minus the handling time
 * that the nested Helper sums between audioChunkStart and audioChunkEnd. A result is either a
 * positive length in milliseconds or one of three negative codes, and callers rely on their order
 * -3 < -2 < -1 < any length.
 */
package com.youdao.audio.common;

public class SimpleSilenceDetector {
    public static final long MAX_ROM_SILENCE_TIME_THRESHOLD = 1000 * 10; //默认最长检测入口静音时长 10s
    public static final long MIN_SILENCE_TIME_THRESHOLD = 1000;//默认最小静音检测时长 1s
    public static final long MAX_RAM_SILENCE_TIME_THRESHOLD = 1000 * 3;
    /**
     * Callers compare these codes with >, so their relative order must stay as is.
     */
    public static final long SILENCE_NO_FIRST_FOUND = -1L; //初次遇到静音事件
    public static final long NOISE_AFTER_SILENCE_EVENT_FOUND = -2L;//在初次遇到静音事件之后
    public static final long NO_SILENCE_FOUND = -3L;//之前没有静音事件,之后也是

    /**
     * Zero means no silence run is open; otherwise it holds the wall-clock time of the run's first
     * silent chunk.
     */
    private long firstSilenceMoment;//第一次遇到静音的时刻
    private long silenceTimeThreshold;//静音时长限制
    private final Helper helper;
    private boolean noiseAfterSilence;//静音之后是否有噪音
    /**
     * Counts noise chunks since the last reported silence; reaching 3 arms reporting, and
     * reporting resets it to 0.
     */
    private int noiseRecordedAfterFirstSilenceThreshold;

    private final SilenceMode silenceMode;
    private boolean maxSilenceTimeThresholdEnable;

    /**
     * Clamps the threshold into 1000..10000 ms, e.g. 500 becomes 1000 and 15000 becomes 10000.
     */
    public SimpleSilenceDetector(long silenceTimeThreshold, SilenceMode silenceMode) {
        if (silenceTimeThreshold < MIN_SILENCE_TIME_THRESHOLD) {
            this.silenceTimeThreshold = MIN_SILENCE_TIME_THRESHOLD;
        } else if (silenceTimeThreshold > MAX_ROM_SILENCE_TIME_THRESHOLD) {
            this.silenceTimeThreshold = MAX_ROM_SILENCE_TIME_THRESHOLD;
        } else {
            this.silenceTimeThreshold = silenceTimeThreshold;
        }

        this.silenceMode = silenceMode;
        this.helper = new Helper();
    }

    public void audioChunkStart() {
        helper.setAudioChunkTimeStart();
    }

    public void audioChunkEnd() {
        helper.setAudioChunkTimeEnd();
    }


    public long checkSilence(ISimpleSilenceSupporter audioBuffer) {
        long silenceTime = NO_SILENCE_FOUND;
        // A chunk whose peakIndex is above -1 counts as noise; if it closes an open silence run
        // before any noise was counted since the last report, noiseAfterSilence is raised and held
        // until three noise chunks clear it.
        if (audioBuffer.peakIndex() > -1) {
            if (this.firstSilenceMoment != 0 && noiseRecordedAfterFirstSilenceThreshold == 0) {
                noiseAfterSilence = true;
            }
            firstSilenceMoment = 0;
            noiseRecordedAfterFirstSilenceThreshold++;
            if (noiseRecordedAfterFirstSilenceThreshold >= 3) {
                noiseAfterSilence = false;
            }
            if (noiseAfterSilence && silenceMode != SilenceMode.SILENCE_MODE_WITH_ALL_FRAME) {
                silenceTime = NOISE_AFTER_SILENCE_EVENT_FOUND;
            }
        } else {
            if (firstSilenceMoment == 0L) {
                // The first silent chunk of a run stamps its start and zeroes the summed handling
                // time, so only handling time within this run is subtracted.
                firstSilenceMoment = System.currentTimeMillis();
                helper.reset();
            }
            long current = System.currentTimeMillis();
            // 减去处理音频块所消耗的时间
            long consumeTime = current - helper.getTotalChunkConsumeTime();
            long silenceDuration = consumeTime - firstSilenceMoment;
            // Example: run started at 5000, now 6200, 100 ms summed handling gives 6200-100-5000 =
            // 1100; above a 1000 threshold this returns 1100 if at least three noise chunks came
            // first, else -1.
            if (firstSilenceMoment != 0 && silenceDuration > this.silenceTimeThreshold) {

                if (noiseRecordedAfterFirstSilenceThreshold >= 3) {
                    silenceTime = silenceDuration;
                    // After this reset a continuing silence returns -1 on later chunks instead of
                    // reporting its length again.
                    noiseRecordedAfterFirstSilenceThreshold = 0;
                } else {
                    silenceTime = SILENCE_NO_FIRST_FOUND;
                }
            } else {
                if (noiseAfterSilence && silenceMode != SilenceMode.SILENCE_MODE_WITH_ALL_FRAME) {
                    silenceTime = NOISE_AFTER_SILENCE_EVENT_FOUND;
                } else {
                    silenceTime = NO_SILENCE_FOUND;
                }
            }
        }

        return silenceTime;
    }

    public void reset() {
        firstSilenceMoment = 0;
        noiseRecordedAfterFirstSilenceThreshold = 0;
        noiseAfterSilence = false;
    }

    /**
     * When enabled, lowers the threshold to at most 3000 ms; disabling afterwards does not restore
     * the earlier value.
     */
    public void setMaxSilenceTimeThresholdEnable(boolean maxSilenceTimeThresholdEnable) {
        this.maxSilenceTimeThresholdEnable = maxSilenceTimeThresholdEnable;
        if (maxSilenceTimeThresholdEnable && this.silenceTimeThreshold > MAX_RAM_SILENCE_TIME_THRESHOLD) {
            silenceTimeThreshold = MAX_RAM_SILENCE_TIME_THRESHOLD;
        }
    }

    /**
     * Only records the flag, and only in SILENCE_MODE_WITH_ALL_FRAME; the threshold is left
     * unchanged.
     */
    public void setMaxSilenceTimeThresholdEnableOnly(boolean maxSilenceTimeThresholdEnable, SilenceMode silenceMode) {
        if (silenceMode == SilenceMode.SILENCE_MODE_WITH_ALL_FRAME) {
            this.maxSilenceTimeThresholdEnable = maxSilenceTimeThresholdEnable;
        }
    }

    public static class Helper {
        /**
         * 音频块消费的时间
         */
        public long totalChunkConsumeTime;

        private static final String TAG = "Helper";

        public long audioChunkTimeStart;
        public long audioChunkTimeEnd;

        public void setAudioChunkTimeEnd() {
            long now = System.currentTimeMillis();
            // A chunk ending in the same millisecond it started adds nothing.
            if (now > audioChunkTimeStart) {
                {
                    this.audioChunkTimeEnd = now;
                    long consumeTime = now - audioChunkTimeStart;
                    this.totalChunkConsumeTime += consumeTime;
                }
            }
        }

        public long getTotalChunkConsumeTime() {
            return this.totalChunkConsumeTime;
        }

        public void reset() {
            this.totalChunkConsumeTime = 0L;
        }

        public void setAudioChunkTimeStart() {
            long now = System.currentTimeMillis();
            // Start and end both move to now; totalChunkConsumeTime is left for reset to clear.
            this.audioChunkTimeStart = this.audioChunkTimeEnd = now;
        }
    }

    public SilenceMode getSilenceMode() {
        return silenceMode;
    }

    public boolean isMaxSilenceTimeThresholdEnable() {
        return maxSilenceTimeThresholdEnable;
    }
}
