// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: a
// chunk of 16-bit little-endian PCM.
package com.youdao.audio.common;

public abstract class AudioChunkWrapper16bit extends AudioChunkWrapper {
    /** A sample whose magnitude passes this counts as sound. */
    public static final int PEAK_THRESHOLD = 2000;

    /** The chunk as the byte buffer AudioRecord filled. */
    public static final class Bytes extends AudioChunkWrapper16bit {
        private final byte[] bytes;

        public Bytes(byte[] bytes) {
            this.bytes = bytes;
            this.readResult = bytes.length;
        }

        public byte[] toBytes() {
            return bytes;
        }

        @Override
        public int peakIndex() {
            int length = Math.min(readResult, bytes.length);
            for (int i = 0; i + 1 < length; i += 2) {
                int sample = (short) ((bytes[i] & 0xff) | (bytes[i + 1] << 8));
                if (Math.abs(sample) > PEAK_THRESHOLD) {
                    return i / 2;
                }
            }
            return -1;
        }
    }
}
