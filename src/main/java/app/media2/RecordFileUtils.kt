/*
 * Builds and deletes .wav recording files inside the TTS temp directory. A null context, a null
 * name or the "-1" temp path means there is no directory, and then nothing is returned or deleted.
 */
package app.media2

import app.core.TtsTempDir
import android.content.Context
import android.text.TextUtils
import java.io.File

object RecordFileUtils {

    @JvmStatic
    fun deleteRecordFile(context: Context?, recordFile: File?) {
        if (context == null) {
            return
        }
        val tempDirPath = TtsTempDir.getTempDirPath(context)

        // "-1" marks an unavailable temp directory
        if (TextUtils.equals("-1", tempDirPath)) {
            return
        }

        if (recordFile?.exists() == true) {
            recordFile.delete()
        }
    }

    @JvmStatic
    fun getRecordFile(context: Context?, recordFileName: String?): File? {
        if (context == null || recordFileName == null) {
            return null
        }

        val tempDirPath = TtsTempDir.getTempDirPath(context)
        if (TextUtils.equals("-1", tempDirPath)) {
            return null
        }
        // A name "rec" yields tempDir/rec.wav, and the name is used as given.
        return File(File(tempDirPath), "${recordFileName}.wav")
    }
}
