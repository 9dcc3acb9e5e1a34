/*
 * Describes one recording setup (input source, channel mask, sample rate, sample encoding and an
 * optional read buffer size) as Android MediaRecorder and AudioFormat constants, and offers
 * ready-made presets. The helpers bitsPerSample and channelCount turn those constants into plain
 * numbers, which WavStreamHeader uses to fill in a WAV header. There are no setters, so each
 * instance, including the shared presets, keeps the values it was built with.
 */
package com.youdao.audio.recorder;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * 录音配置对象
 * 
 */
public class AudioRecordConfig {
    /**
     * Every preset records from the microphone as 16-bit PCM. The presets differ only in sample
     * rate and in mono versus stereo channel mask.
     */
    public static final AudioRecordConfig DEFAULT = new AudioRecordConfig(
            MediaRecorder.AudioSource.MIC,
            AudioFormat.CHANNEL_IN_MONO,
            44100,
            AudioFormat.ENCODING_PCM_16BIT);
    public static final AudioRecordConfig SAMPLE_8K_16BIT = new AudioRecordConfig(
            MediaRecorder.AudioSource.MIC,
            AudioFormat.CHANNEL_IN_MONO,
            8000,
            AudioFormat.ENCODING_PCM_16BIT);
    public static final AudioRecordConfig SAMPLE_16K_16BIT = new AudioRecordConfig(
            MediaRecorder.AudioSource.MIC,
            AudioFormat.CHANNEL_IN_MONO,
            16000,
            AudioFormat.ENCODING_PCM_16BIT);
    public static final AudioRecordConfig SAMPLE_22K_16BIT = new AudioRecordConfig(
            MediaRecorder.AudioSource.MIC,
            AudioFormat.CHANNEL_IN_MONO,
            22000,
            AudioFormat.ENCODING_PCM_16BIT);
    public static final AudioRecordConfig DEFAULT_STEREO = new AudioRecordConfig(
            MediaRecorder.AudioSource.MIC,
            AudioFormat.CHANNEL_IN_STEREO,
            44100,
            AudioFormat.ENCODING_PCM_16BIT);
    public static final AudioRecordConfig SAMPLE_8K_16BIT_STEREO = new AudioRecordConfig(
            MediaRecorder.AudioSource.MIC,
            AudioFormat.CHANNEL_IN_STEREO,
            8000,
            AudioFormat.ENCODING_PCM_16BIT);
    public static final AudioRecordConfig SAMPLE_16K_16BIT_STEREO = new AudioRecordConfig(
            MediaRecorder.AudioSource.MIC,
            AudioFormat.CHANNEL_IN_STEREO,
            16000,
            AudioFormat.ENCODING_PCM_16BIT);
    public static final AudioRecordConfig SAMPLE_22K_16BIT_STEREO = new AudioRecordConfig(
            MediaRecorder.AudioSource.MIC,
            AudioFormat.CHANNEL_IN_STEREO,
            22000,
            AudioFormat.ENCODING_PCM_16BIT);

    private int source;//音频源
    /**
     * Holds an AudioFormat channel mask such as CHANNEL_IN_MONO, not a count; channelCount
     * converts it to a number.
     */
    private int channelConfig;//音频声道数（默认单声道）
    private int sampleRateInHz;//采样率//Hz（默认8000, 16000, 22000, 44100, ...）
    private int encodingFormat;//编码格式（默认16bit）
    /**
     * Stays -1 when the four-argument constructor is used, meaning no size was chosen.
     * getBufferSize returns it unchanged, so callers must handle -1.
     */
    private int bufferSize;//读取缓存大小

    /**
     * @param source         音频源
     * @param channelConfig  音频声道数（默认单声道）
     * @param sampleRateInHz 采样率//Hz（默认8000, 16000, 22000, 44100, ...）
     * @param encodingFormat 编码格式（默认16bit）
     */
    public AudioRecordConfig(int source, int channelConfig, int sampleRateInHz, int encodingFormat) {
        this.source = source;
        this.channelConfig = channelConfig;
        this.sampleRateInHz = sampleRateInHz;
        this.encodingFormat = encodingFormat;
        this.bufferSize = -1;
    }

    /**
     * Supplies an explicit read buffer size in bytes in place of the -1 default.
     */
    public AudioRecordConfig(int source, int channelConfig, int sampleRateInHz, int encodingFormat, int bufferSize) {
        this.source = source;
        this.channelConfig = channelConfig;
        this.sampleRateInHz = sampleRateInHz;
        this.encodingFormat = encodingFormat;
        this.bufferSize = bufferSize;
    }

    /**
     * 音频输入源配置项
     */
    public int source() {
        return this.source;
    }

    /**
     * 音频声道数（默认单声道）配置项
     */
    public int channelConfig() {
        return this.channelConfig;
    }

    /**
     * 采样率Hz（默认8000, 16000, 22000, 44100, ...）配置项
     */
    public int sampleRateInHz() {
        return this.sampleRateInHz;
    }

    /**
     * 编码格式（默认16bit）配置项
     */
    public int encodingFormat() {
        return this.encodingFormat;
    }

    /**
     * 读取缓冲区大小
     *
     * @return sizeInBytes
     */
    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * 一帧音频数据量化值
     */
    public int bitsPerSample() {
        // Only 8-bit and 16-bit PCM are mapped. Any other encoding constant also reports 16, so a
        // header built from it declares 16-bit samples.
        switch (encodingFormat()) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 8;
            case AudioFormat.ENCODING_PCM_16BIT:
                return 16;
            default:
                return 16;
        }
    }

    /**
     * 波道数
     */
    public int channelCount() {
        // Any mask other than plain mono or stereo, for example a multi-channel mask, is counted
        // as 1 channel.
        switch (channelConfig()) {
            case AudioFormat.CHANNEL_IN_MONO:
                return 1;
            case AudioFormat.CHANNEL_IN_STEREO:
                return 2;
            default:
                return 1;
        }
    }

}
