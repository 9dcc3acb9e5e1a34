/*
 * Queries the device's external image collection and turns each row into an ImageMedia, with the
 * volume URI, columns and sort order given to the CallbackBase constructor and init block. The URI
 * depends on the SDK level, and the projection asks for nine columns, newest first. readImages
 * walks the cursor it is given once. It drops rows whose file path is empty or no longer on disk,
 * copies the column values into a new ImageMedia, works out the parent folder path and builds a
 * content URI for each item from its row ID.
 */
package app.media.query

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import api.connection.PreLoginHelper.getIntByColumn
import api.connection.PreLoginHelper.getLongByColumn
import api.connection.PreLoginHelper.getStringByColumn
import com.media.picker.bean.ImageMedia
import java.io.File

@SuppressLint("Range")
class HistoryViewState(context: Context) :
    CallbackBase<ImageMedia?>(
            context,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            ) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ) {
    	init {
        // Every column that readImages reads is listed here, so adding a field read means adding
        // its column too.
        projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT
        )
        // DATE_ADDED DESC puts the newest images first, and the returned list keeps that order.
        sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"
    }

    override fun readImages(cursor: Cursor): ArrayList<ImageMedia?>? {
        val imageMediaList: ArrayList<ImageMedia?> = ArrayList<ImageMedia?>()
        while (cursor.moveToNext()) {
            // Get the base media details; skip entries whose file is gone
            val path = cursor.getStringByColumn(MediaStore.Images.Media.DATA)
            // The empty check runs first, so File is only built from a non-empty path; stale rows
            // for deleted files are skipped.
            if (TextUtils.isEmpty(path) || !File(path).exists()) {
                continue
            }
            val id = cursor.getLongByColumn(MediaStore.Images.Media._ID)
            val size = cursor.getLongByColumn(MediaStore.Images.Media.SIZE)
            val displayName =
                cursor.getStringByColumn(MediaStore.Images.Media.DISPLAY_NAME)
            val bucketName = cursor.getStringByColumn(MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
            val dateAdded =
                cursor.getLongByColumn(MediaStore.Images.Media.DATE_ADDED)
            val mimeType = cursor.getStringByColumn(MediaStore.Images.Media.MIME_TYPE)
            val width = cursor.getIntByColumn(MediaStore.Images.Media.WIDTH)
            val height = cursor.getIntByColumn(MediaStore.Images.Media.HEIGHT)

            val imageMedia = ImageMedia()
            imageMedia.id = id
            imageMedia.path = path
            imageMedia.size = size
            imageMedia.displayName = displayName
            imageMedia.dateAdded = dateAdded
            imageMedia.mimeType = mimeType
            imageMedia.bucketName = bucketName
            // A path with no directory part, such as "a.jpg", has no parent file and yields an
            // empty string.
            imageMedia.parentPath = File(path).getParentFile()?.getAbsolutePath() ?: ""
            imageMedia.width = width
            imageMedia.height = height
            // Build the content URI of the image
            val withAppendedId = ContentUris.withAppendedId(
                this.contentUri,
                id
            )
            imageMedia.uri = withAppendedId
            imageMediaList.add(imageMedia)
        }
        // The result is an empty list, not null, when the cursor has no rows or every row was
        // skipped.
        return imageMediaList
    }
}
