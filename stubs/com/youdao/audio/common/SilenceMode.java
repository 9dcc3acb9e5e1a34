// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: how
// silence detection treats the recorded frames.
package com.youdao.audio.common;

public enum SilenceMode {
    /** Every frame is kept; silence only starts the silence timer. */
    SILENCE_MODE_WITH_ALL_FRAME,
    /** Frames detected as silence are dropped. */
    SILENCE_MODE_WITHOUT_SILENCE_FRAME
}
