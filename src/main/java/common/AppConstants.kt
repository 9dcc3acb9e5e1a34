/*
 * Builds the pictures folder path from the standard Pictures directory name, the app's own folder
 * and a pictures subfolder, joined with the platform separator.
 */
package common

import android.os.Environment
import java.io.File

object AppConstants {

    /**
     * The folder saved pictures go to, relative to shared storage (MediaStore RELATIVE_PATH), with
     * a trailing separator: the same folder that older Android versions write to by full path.
     */
    @JvmStatic
    fun relativePath(): String =
        Environment.DIRECTORY_PICTURES + File.separator + "\u4e13\u4e1a\u7ffb\u8bd1\u901a" + File.separator + "pictures" + File.separator
}
