/*
 * Builds the 44-byte header of a PCM WAV stream from an AudioRecordConfig. toBytes derives the
 * sample rate, channel count, bit depth and byte rate from the config and passes them to
 * wavStreamHeader. wavStreamHeader lays them out little-endian in RIFF, fmt and data chunks. The
 * size fields hold fixed near-maximum values rather than a real length, so the header can precede
 * audio of any length.
 */
package com.youdao.audio.wav;

import com.youdao.audio.recorder.AudioRecordConfig;

public final class WavStreamHeader {

    private final AudioRecordConfig mConfig;

    public WavStreamHeader(AudioRecordConfig config) {
        this.mConfig = config;
    }

    /**
     * 生成wav音频文件头
     *
     * @param pcmAudioByteCount 数据量
     * @param totalDataLen      RIFF块长度
     * @param longSampleRate    采样率
     * @param channels          通道
     * @param byteRate          byteRate
     * @param bits              采样位数
     * @return 文件头内容
     */
    private byte[] wavStreamHeader(long pcmAudioByteCount, long totalDataLen, long longSampleRate, int channels, long byteRate, byte bits) {
        long totalAudioLen = pcmAudioByteCount;

        // Multi-byte fields are written low byte first by masking and shifting. The channel count
        // and block align each take one byte followed by a zero byte, so they hold values only up
        // to 255.
        return new byte[]{
                // RIFF/WAVE header
                'R', 'I', 'F', 'F',
                (byte) (totalDataLen & 0xff),
                (byte) ((totalDataLen >> 8) & 0xff),
                (byte) ((totalDataLen >> 16) & 0xff),
                (byte) ((totalDataLen >> 24) & 0xff),
                'W', 'A', 'V', 'E',
                // 'fmt ' chunk
                'f', 'm', 't', ' ',
                16, 0, 0, 0,
                // 格式类别 (PCM形式采样数据)
                1, 0,
                // 声道数
                (byte) channels, 0,
                // 采样率
                (byte) (longSampleRate & 0xff),
                (byte) ((longSampleRate >> 8) & 0xff),
                (byte) ((longSampleRate >> 16) & 0xff),
                (byte) ((longSampleRate >> 24) & 0xff),
                // 音频数据传送速率, 采样率*通道数*采样深度/8
                (byte) (byteRate & 0xff),
                (byte) ((byteRate >> 8) & 0xff),
                (byte) ((byteRate >> 16) & 0xff),
                (byte) ((byteRate >> 24) & 0xff),
                // 确定系统一次要处理多少个这样字节的数据，确定缓冲区，通道数*采样位数/8
                (byte) (bits / 8 * channels), 0,
                // 每个样本的数据位数
                bits, 0,
                // Data chunk
                'd', 'a', 't', 'a',
                // 数据长度的字节数，文件头长度(44)
                (byte) (totalAudioLen & 0xff),
                (byte) ((totalAudioLen >> 8) & 0xff),
                (byte) ((totalAudioLen >> 16) & 0xff),
                (byte) ((totalAudioLen >> 24) & 0xff)
        };
    }

    public byte[] toBytes() {
        long sampleRateInHz = mConfig.sampleRateInHz();
        int channelCount = mConfig.channelCount();
        byte bitsPerSample = (byte) mConfig.bitsPerSample();
        // The data size is Integer.MAX_VALUE - 44 and the RIFF size is Integer.MAX_VALUE - 8, so
        // the RIFF size equals the data size plus 36, as a 44-byte header requires. Example: 16000
        // Hz mono 16-bit gives a byte rate of 16000*1*16/8 = 32000 and a block align of 16/8*1 =
        // 2.
        return wavStreamHeader(Integer.MAX_VALUE - 44, Integer.MAX_VALUE - 8,
                sampleRateInHz, channelCount,
                sampleRateInHz * channelCount * bitsPerSample / 8, bitsPerSample);
    }

    public static byte[] getHeaderBytes(AudioRecordConfig config) {
        WavStreamHeader header = new WavStreamHeader(config);
        return header.toBytes();
    }

}
