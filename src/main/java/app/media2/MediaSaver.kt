/*
 * Saves a bitmap into the shared image collection through MediaStore and returns the content Uri
 * of its row, or null. saveBitmap builds the row's metadata and inserts it. If the insert returns
 * null, it looks for a row with the same name, deletes that row if its file is gone, and inserts
 * again. It then sends a media scan broadcast and compresses the bitmap into the Uri's output
 * stream. On API 29 and later the location is a relative path; before that it is an absolute path
 * under the public Pictures directory, whose folders are created first.
 */
package app.media2

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import common.AppConstants
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale

object MediaSaver {
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String, format: Bitmap.CompressFormat): Uri? {
        // Absolute folder used only below API 29: the public Pictures directory, then a fixed app
        // folder name, then pictures, ending with a separator.
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator + "\u4e13\u4e1a\u7ffb\u8bd1\u901a" + File.separator + "pictures" + File.separator

        // The MIME type comes from the end of the lowercased name, so Photo.PNG gives image/png
        // and an unlisted ending such as webp falls back to image/jpeg.
        val mimeType = when {
            fileName.lowercase(Locale.getDefault()).endsWith("jpg") -> "image/jpeg"
            fileName.lowercase(Locale.getDefault()).endsWith("jpeg") -> "image/jpeg"
            fileName.lowercase(Locale.getDefault()).endsWith("png") -> "image/png"
            fileName.lowercase(Locale.getDefault()).endsWith("gif") -> "image/gif"
            else -> "image/jpeg"
        }
        val applicationContext = AppContextHolder.getContext()
        var uri: Uri? = null
        val resolver = applicationContext.contentResolver

        val contentValues = ContentValues()
        val timeMillis = System.currentTimeMillis()
        // MediaStore date columns hold seconds, so the millisecond clock is divided by 1000;
        // 12345678 becomes 12345.
        val dateTaken = timeMillis / 1000
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, dateTaken)
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, dateTaken)
        var folder: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!TextUtils.isEmpty(folder)) {
                contentValues.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    AppConstants.relativePath() + folder + File.separator
                )
            } else {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, AppConstants.relativePath())
            }
        } else {
            // Android 10 以下：确保目录存在，并通过 DATA 指定文件路径
            try {
                val fileFolder = File(path)
                // A plain file that holds the folder's name is deleted so mkdirs can create the
                // directory. Errors here are swallowed, and the insert still runs.
                if (fileFolder.exists()) {
                    if (!fileFolder.isDirectory) {
                        fileFolder.delete()
                    }
                }
                if (!fileFolder.exists()) {
                    fileFolder.mkdirs()
                }
            } catch (ex: java.lang.Exception) {
            }
            contentValues.put(MediaStore.Images.Media.DATA, path + File.separator + fileName)
        }
        val collection = MediaStore.Images.Media.getContentUri(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.VOLUME_EXTERNAL_PRIMARY else "external"
        )
        uri = resolver.insert(collection, contentValues)
        var exist = false
        // A null insert is treated as a clash with an existing row. The lookup matches the display
        // name on API 29 and later, and the end of the DATA path on older versions.
        if (uri == null) {
            try {
                val where: String
                val selectionArgs: Array<String>
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    where = "${MediaStore.Images.Media.DISPLAY_NAME}=?"
                    selectionArgs = arrayOf(fileName)
                } else {
                    where = MediaStore.Images.Media.DATA + " like ?"
                    selectionArgs = arrayOf("%$path" + File.separator + "$fileName")
                }
                // 插入失败时查找同名记录，若其文件已不存在则删除该记录后重新插入
                resolver.query(
                    collection,
                    arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA),
                    where,
                    selectionArgs,
                    null
                ).use { query ->
                    query?.let {
                        val columnID = query.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                        val columnData = query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        if (query.moveToFirst()) {
                            val saveFilePath = query.getString(columnData)
                            // The old row counts as live if its DATA path is still a file. On API
                            // 29 and later, if that fails, the code also tries to open the path as
                            // a Uri for reading.
                            if (File(saveFilePath).exists()) {
                                exist = true
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !exist) {
                                try {
                                    val descriptor: AssetFileDescriptor? = AppContextHolder.getContext().contentResolver
                                        .openAssetFileDescriptor(Uri.parse(saveFilePath), "r")
                                    if (descriptor != null) {
                                        try {
                                            descriptor.close()
                                        } catch (e: IOException) {
                                        }
                                        exist = true
                                    }
                                } catch (e: FileNotFoundException) {
                                }
                            }
                            // Only a row whose file was not found is deleted and the insert
                            // retried. If the old file still exists, uri stays null and nothing is
                            // written.
                            if (!exist) {
                                try {
                                    val itemUri = ContentUris.withAppendedId(collection, query.getLong(columnID))
                                    resolver.delete(itemUri, null, null)
                                    uri = resolver.insert(collection, contentValues)
                                } catch (exception: Exception) {
                                    exception.message
                                }
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.message
            }
        }

        // 通知媒体库扫描
        val appContext = AppContextHolder.getContext()
        // The scan broadcast is sent with the collection Uri as its data, whether or not a Uri was
        // obtained.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = collection
        appContext.sendBroadcast(intent)

        // The bitmap is compressed at quality 100. If a stream or compression exception occurs,
        // the stack trace is printed and the non-null Uri is still returned.
        uri?.let {
            try {
                val out = context.contentResolver.openOutputStream(uri!!)
                if (out != null) {
                    bitmap.compress(format, 100, out)
                    out.flush()
                    out.close()
                    return uri
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return uri
    }
}
