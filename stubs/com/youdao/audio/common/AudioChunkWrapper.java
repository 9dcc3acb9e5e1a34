// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: one
// recorded chunk of audio and how many of its bytes the last read filled.
package com.youdao.audio.common;

public abstract class AudioChunkWrapper implements ISimpleSilenceSupporter {
    protected int readResult;

    public void setReadResult(int readResult) {
        this.readResult = readResult;
    }

    public int getReadResult() {
        return readResult;
    }
}
