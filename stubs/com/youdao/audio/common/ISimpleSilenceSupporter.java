// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: what
// SimpleSilenceDetector asks of an audio chunk.
package com.youdao.audio.common;

public interface ISimpleSilenceSupporter {
    /** Index of the first sample loud enough to count as sound, or -1 for a silent chunk. */
    int peakIndex();
}
