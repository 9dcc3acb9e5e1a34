package app.core

import android.content.Context
import java.io.File

/**
 * Returns the path to the TTS WAV temp directory under
 * `getExternalFilesDir("tts_wav_temp")`.
 */
class TtsTempDir {

    companion object {

        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TtsTempDir()
        }

        /** Returns the singleton instance. */
        fun holder(): TtsTempDir {
            return instanceLazy.value
        }

        /**
         * Gets the absolute TTS temp dir path from the
         * external files directory.  Returns "-1" if the
         * external storage is unavailable.
         */
        fun getTempDirPath(context: Context): String {
            // "-1" signals unavailable storage; callers must check for it before building file
            // paths.
            val base = context.getExternalFilesDir("tts_wav_temp") ?: return "-1"
            // The trailing separator lets callers append a file name directly.
            return base.absolutePath + File.separator
        }
    }
}
